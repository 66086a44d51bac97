/*
 * Reads and writes UserResponse with Moshi's streaming API. All four keys are required. fromJson
 * throws as soon as one is given as null, and after the object closes it throws for any that never
 * appeared, naming the property in both cases. One string adapter serves the three name keys and a
 * primitive long adapter serves id. toJson writes the keys in a fixed order: firstName, lastName,
 * username, id.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "lastName", "username", "id"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * Looked up for the primitive long type, which matches the non-null Long id.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserResponse {

        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        // These nullable locals mark which keys have been seen; a null left after the loop means
        // that key never appeared.
        var id: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"id":7,"firstName":"a","lastName":"b","username":"c"} the indices are 3, 0, 1,
            // 2, so the key order in the JSON doesn't matter.
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "firstName", reader)

                1 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "lastName", reader)

                2 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)

                3 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"firstName":"a","lastName":"b","id":7} the loop finishes normally and the username
        // check throws, since that key never appeared.
        return UserResponse(
            firstName = firstName ?: throw Util.missingProperty(
                "firstName",
                "firstName",
                reader
            ),
            lastName = lastName ?: throw Util.missingProperty(
                "lastName",
                "lastName",
                reader
            ),
            username = username
                ?: throw Util.missingProperty("username", "username", reader),
            id = id
                ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserResponse)"
}
