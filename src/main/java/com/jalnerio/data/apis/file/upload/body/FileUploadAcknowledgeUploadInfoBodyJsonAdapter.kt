/*
 * Converts FileUploadAcknowledgeUploadInfoBody to and from a JSON object whose single headers key
 * holds a string-to-string map. The map adapter is built from a parameterized Map<String, String>
 * type that matches the declared field type. fromJson skips unknown keys and requires headers;
 * toJson writes only that key.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FileUploadAcknowledgeUploadInfoBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileUploadAcknowledgeUploadInfoBody>() {
    private val options: Options = Options.of("headers")

    /**
     * Types.newParameterizedType is needed because Map::class.java alone loses the String key and
     * value types.
     */
    private val headersAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "headers",
    )

    override fun fromJson(reader: JsonReader): FileUploadAcknowledgeUploadInfoBody {
        var headers: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here, while an empty object {} is a valid, empty map.
                0 -> headers = headersAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "headers",
                    "headers",
                    reader,
                )
            }
        }
        reader.endObject()
        // A missing headers key throws here, after endObject.
        return FileUploadAcknowledgeUploadInfoBody(
            headers = headers ?: throw Util.missingProperty("headers", "headers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadAcknowledgeUploadInfoBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headers")
        headersAdapter.toJson(writer, value.headers)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(FileUploadAcknowledgeUploadInfoBody)") }
}
