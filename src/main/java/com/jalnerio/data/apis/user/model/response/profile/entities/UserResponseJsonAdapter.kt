/*
 * Converts UserResponse to and from JSON with Moshi. fromJson gathers the six values into nullable
 * locals while walking the object, then passes them to the constructor and throws if any was
 * absent. toJson writes the same six keys in a fixed order. Every property is required and none
 * has a default, so no bitmask or reflective constructor is needed.
 */
package com.jalnerio.data.apis.user.model.response.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserResponse>() {

    /**
     * The index order here (0 to 5) must match the branches in fromJson; hasPassword is read from
     * usablePassword.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName",
        "lastName", "username", "usablePassword", "id", "accountCreationDate")

    /**
     * This one non-null String adapter serves firstName, lastName, username and
     * accountCreationDate.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "firstName")

    /**
     * Primitive boolean and long adapters are used because hasPassword and id are non-null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "hasPassword")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): UserResponse {
        // The locals are nullable only to track whether a key was seen; a null left after the loop
        // means the key never appeared.
        var firstName: String? = null
        var lastName: String? = null
        var username: String? = null
        var hasPassword: Boolean? = null
        var id: Long? = null
        var accountCreationDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                2 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "username", reader)
                // Errors name both the Kotlin property and the JSON key, so a hasPassword failure
                // reports usablePassword as well.
                3 -> hasPassword = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPassword", "usablePassword", reader)
                4 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                5 -> accountCreationDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accountCreationDate",
                    "accountCreationDate",
                    reader
                )
            }
        }
        reader.endObject()
        // An explicit JSON null fails earlier with unexpectedNull, while an absent key fails here
        // with missingProperty. For example, an object lacking id throws only after the whole
        // object has been consumed.
        return UserResponse(
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            hasPassword = hasPassword ?: throw Util.missingProperty("hasPassword", "usablePassword", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountCreationDate = accountCreationDate ?: throw Util.missingProperty("accountCreationDate",
                "accountCreationDate", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        // hasPassword is written back under usablePassword, so the output can be read again by
        // fromJson.
        writer.name("usablePassword")
        booleanAdapter.toJson(writer, value.hasPassword)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("accountCreationDate")
        stringAdapter.toJson(writer, value.accountCreationDate)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(")
            append("UserResponse")
            append(')')
        }
}
