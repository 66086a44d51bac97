/*
 * Converts LostPassword to and from a JSON object with one login key, using a Moshi String
 * adapter. fromJson keeps the last login value read, skips unknown keys, and throws if login is
 * null or absent; toJson writes exactly that one key.
 */
package com.jalnerio.data.api.user.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class LostPasswordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LostPassword>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "login",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "login",
        )
    override fun fromJson(reader: JsonReader): LostPassword {
        reader.beginObject()
        var login: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for login throws at once instead of falling through to the
                // missing-property check.
                0 -> login = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no defaulted parameters, the primary constructor is called directly, so no mask or
        // reflection is needed.
        return LostPassword(
            login = login ?: throw Util.missingProperty("login", "login", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LostPassword?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("login")
        stringAdapter.toJson(writer, value.login)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LostPassword)"
}
