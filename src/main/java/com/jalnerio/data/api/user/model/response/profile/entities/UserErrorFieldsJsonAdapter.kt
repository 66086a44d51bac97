/*
 * Reads and writes UserErrorFields with Moshi's streaming API, using one list-of-strings adapter
 * for all three keys. fromJson matches keys by their index in the options table and skips any
 * other name together with its value. It builds the result once the object closes. Every property
 * is nullable, so absent or null keys just stay null and nothing is checked. toJson always writes
 * the keys in the order username, firstName, lastName.
 */
package com.jalnerio.data.api.user.model.response.profile.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserErrorFieldsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserErrorFields>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("username", "firstName", "lastName")

    /**
     * The last argument names username, but the adapter is also used for firstName and lastName.
     */
    private val listAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "username"
        )
    override fun fromJson(reader: JsonReader): UserErrorFields {
        var username: List<String>? = null
        var firstName: List<String>? = null
        var lastName: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value, so {"username":["a"],"username":["b"]} yields
            // ["b"].
            when (reader.selectName(options)) {
                0 -> username = listAdapter.fromJson(reader)
                1 -> firstName = listAdapter.fromJson(reader)
                2 -> lastName = listAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserErrorFields(
            username = username,
            firstName = firstName,
            lastName = lastName
        )
    }
    override fun toJson(writer: JsonWriter, value: UserErrorFields?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("username")
        listAdapter.toJson(writer, value.username)
        writer.name("firstName")
        listAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        listAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserErrorFields)"
}
