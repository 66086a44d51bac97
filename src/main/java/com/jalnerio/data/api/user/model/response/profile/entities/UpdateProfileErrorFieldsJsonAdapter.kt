/*
 * Reads and writes UpdateProfileErrorFields with Moshi's streaming API. Every key is optional, so
 * fromJson has no missing or null checks. It fills whichever of the three locals appear, skips
 * unknown keys, and builds the result after the object closes. One list adapter serves both
 * string-list keys, and the user key goes to the UserErrorFields adapter from the same Moshi
 * instance.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UpdateProfileErrorFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileErrorFields>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("countryDialInCode", "phone", "user")

    /**
     * The last argument names countryDialInCode, yet the same adapter is also used for phone in
     * both fromJson and toJson.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "countryDialInCode"
        )
    private val userErrorFieldsAdapter: JsonAdapter<UserErrorFields?> =
        moshi.adapter(UserErrorFields::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): UpdateProfileErrorFields {
        var phone: List<String>? = null
        var countryDialInCode: List<String>? = null
        var user: UserErrorFields? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"phone":["a"],"extra":{}} the indices are 1 and then -1, giving phone ["a"]
            // with countryDialInCode and user null. An empty object gives all three null.
            when (reader.selectName(options)) {
                0 -> countryDialInCode = listAdapter.fromJson(reader)
                1 -> phone = listAdapter.fromJson(reader)
                2 -> user = userErrorFieldsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileErrorFields(
            countryDialInCode = countryDialInCode,
            phone = phone,
            user = user
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileErrorFields?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("countryDialInCode")
        listAdapter.toJson(writer, value.countryDialInCode)
        writer.name("phone")
        listAdapter.toJson(writer, value.phone)
        writer.name("user")
        userErrorFieldsAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileErrorFields)"
}
