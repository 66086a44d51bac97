/*
 * Reads and writes UserProfileResponse as a JSON object by hand, using Moshi's streaming reader
 * and writer. fromJson matches each key against the options table by index and holds the values in
 * nullable locals. It builds the response only after the object closes, so a missing required key
 * fails at the end while an explicit null fails at once. The nested user object goes to the
 * UserResponse adapter looked up from the same Moshi instance. toJson writes the five keys in a
 * fixed order, whatever order they were read in.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.jalnerio.data.api.user.model.response.profile.entities.UserResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    /**
     * The index order here must match the when branches in fromJson, so emarsysID is 0 and user is
     * 4; reordering one without the other mixes up the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "emarsysID", "encryptedUserId", "countryDialInCode",
        "phone", "user"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emarsysID")

    /**
     * Used for the two optional keys, where a null value stays null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryDialInCode")

    private val userResponseAdapter: JsonAdapter<UserResponse> =
        moshi.adapter(UserResponse::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        var emarsysID: String? = null
        var encryptedUserId: String? = null
        var countryDialInCode: String? = null
        var phone: String? = null
        var user: UserResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value. For
            // {"emarsysID":"a","encryptedUserId":"b","user":{…},"x":1} the indices are 0, 1, 4 and
            // -1, which leaves countryDialInCode and phone null.
            when (reader.selectName(options)) {
                0 -> emarsysID = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emarsysID", "emarsysID", reader)

                1 -> encryptedUserId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("encryptedUserId", "encryptedUserId", reader)

                2 -> countryDialInCode = nullableStringAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> user = userResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the JSON and a key given as null both leave the optional fields null,
        // so the two cases can't be told apart afterwards. Each required key that never appeared
        // throws here, naming the property.
        return UserProfileResponse(
            emarsysID = emarsysID ?: throw Util.missingProperty("emarsysID", "emarsysID", reader),
            encryptedUserId = encryptedUserId
                ?: throw Util.missingProperty("encryptedUserId", "encryptedUserId", reader),
            countryDialInCode = countryDialInCode,
            phone = phone,
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserProfileResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("emarsysID")
        stringAdapter.toJson(writer, value.emarsysID)
        writer.name("encryptedUserId")
        stringAdapter.toJson(writer, value.encryptedUserId)
        writer.name("countryDialInCode")
        nullableStringAdapter.toJson(writer, value.countryDialInCode)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("user")
        userResponseAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserProfileResponse)"
}
