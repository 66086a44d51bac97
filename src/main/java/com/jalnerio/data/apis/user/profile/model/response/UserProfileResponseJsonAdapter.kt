/*
 * Moshi adapter that parses and writes the profile payload in a single pass over the JSON object.
 * Keys map to indices through options, and each value is read through a child adapter created once
 * in the constructor. The instance is built only after endObject. encryptedUserId and user are
 * required: an explicit null fails while reading, and an absent key fails at construction.
 * countryDialInCode and phone may be null or absent, in which case they stay null.
 */
package com.jalnerio.data.apis.user.profile.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.user.model.response.profile.entities.UserResponse

class UserProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserProfileResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("encryptedUserId", "countryDialInCode", "phone", "user")

    private val encryptedUserIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "encryptedUserId")

    // Shared by "countryDialInCode" and "phone".
    private val countryDialInCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryDialInCode")

    private val userResponseAdapter: JsonAdapter<UserResponse> =
        moshi.adapter(UserResponse::class.java, emptySet(), "user")

    override fun fromJson(reader: JsonReader): UserProfileResponse {
        var encryptedUserId: String? = null
        var countryDialInCode: String? = null
        var phone: String? = null
        var user: UserResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows options: 0 is encryptedUserId, 1 is countryDialInCode, 2 is phone
            // and 3 is user, while -1 marks an unrecognised key.
            when (reader.selectName(options)) {
                0 -> {
                    encryptedUserId = encryptedUserIdAdapter.fromJson(reader)
                    // For example, {"encryptedUserId": null} is rejected here, and the error
                    // carries the reader's current path.
                    if (encryptedUserId == null) {
                        throw Util.unexpectedNull("encryptedUserId", "encryptedUserId", reader)
                    }
                }
                1 -> {
                    countryDialInCode = countryDialInCodeAdapter.fromJson(reader)
                }
                2 -> {
                    phone = countryDialInCodeAdapter.fromJson(reader)
                }
                3 -> {
                    user = userResponseAdapter.fromJson(reader)
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader)
                    }
                }
                -1 -> {
                    // The name and value are skipped together, which leaves the reader at the next
                    // key so the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appeared twice, for example phone "1" followed by phone "2", the instance gets
        // "2", because each branch overwrites its local.
        return UserProfileResponse(
            encryptedUserId ?: throw Util.missingProperty("encryptedUserId", "encryptedUserId", reader),
            countryDialInCode,
            phone,
            user ?: throw Util.missingProperty("user", "user", reader),
        )
    }

    /**
     * The four keys are written in the same order as options, and null contact fields pass through
     * countryDialInCodeAdapter like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("encryptedUserId")
        encryptedUserIdAdapter.toJson(writer, value_.encryptedUserId)
        writer.name("countryDialInCode")
        countryDialInCodeAdapter.toJson(writer, value_.countryDialInCode)
        writer.name("phone")
        countryDialInCodeAdapter.toJson(writer, value_.phone)
        writer.name("user")
        userResponseAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserProfileResponse)"
    }
}
