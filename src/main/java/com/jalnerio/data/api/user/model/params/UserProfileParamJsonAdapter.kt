/*
 * Moshi adapter for UserProfileParam, whose JSON keys match the property names exactly. fromJson
 * reads the three keys in any order, hands the nested user object to Moshi's UserParam adapter,
 * and then requires all three to be present. toJson writes them in a fixed order.
 */
package com.jalnerio.data.api.user.model.params

import com.jalnerio.data.api.user.model.params.entities.UserParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileParamJsonAdapter (moshi: Moshi): JsonAdapter<UserProfileParam>(){


    private val options = JsonReader.Options.of(
        "countryDialInCode",
        "phone",
        "user"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(),"countryDialInCode")
    /**
     * Resolved from Moshi at construction, so whichever adapter is registered for UserParam parses
     * and writes the nested object.
     */
    private val userParamAdapter = moshi.adapter<UserParam>(UserParam::class.java, emptySet(),"user")

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileParam)"

    override fun fromJson(reader: JsonReader): UserProfileParam {
        reader.beginObject()
        var countryDialInCode: String? = null
        var phone: String? = null
        var user: UserParam? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any key throws at once rather than leaving the local unset.
                0 -> countryDialInCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryDialInCode", "countryDialInCode", reader)
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                2 -> user = userParamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown keys are skipped, name first, so extra fields in the payload do not
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, and the first one in argument order is the one
        // reported.
        return UserProfileParam(
            countryDialInCode = countryDialInCode ?: throw Util.missingProperty("countryDialInCode", "countryDialInCode", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileParam?) {
        // A null value is rejected. Use nullSafe() to allow it.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("countryDialInCode")
        stringAdapter.toJson(writer, value.countryDialInCode)
        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)
        writer.name("user")
        userParamAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
