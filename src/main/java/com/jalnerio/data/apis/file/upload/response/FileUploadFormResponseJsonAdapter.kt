/*
 * Converts FileUploadFormResponse to and from a JSON object with required "fields" and "url" keys.
 * The fields value is handled by a Map<String, String> adapter that Moshi resolves from a
 * parameterized type, and url by a String adapter. fromJson gathers both into nullable locals,
 * skipping other keys, and throws if either is null or absent. toJson writes fields and then url.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class FileUploadFormResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadFormResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("fields", "url")

    /**
     * The raw Map class cannot carry key and value types, so Types.newParameterizedType builds
     * Map<String, String> for Moshi to look up the matching map adapter.
     */
    val fieldsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                String::class.java
            ),
            emptySet(),
            "fields"
        )

    val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): FileUploadFormResponse {
        reader.beginObject()

        var fields: Map<String, String>? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for fields throws at once, while an empty object yields an empty map
                // and is accepted.
                0 -> fields = fieldsAdapter.fromJson(reader)?.let { obj ->
                    obj as Map<String, String>
                } ?: throw Util.unexpectedNull("fields", "fields", reader)

                1 -> url = urlAdapter.fromJson(reader)?.let { obj ->
                    obj as String
                } ?: throw Util.unexpectedNull("url", "url", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With both keys absent, fields is checked first and reported as missing.
        return FileUploadFormResponse(
            fields = fields
                ?: throw Util.missingProperty("fields", "fields", reader),
            url = url
                ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadFormResponse?) {
        val actualValue = value as FileUploadFormResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("fields")
        fieldsAdapter.toJson(writer, actualValue.fields)
        writer.name("url")
        urlAdapter.toJson(writer, actualValue.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
            .append("FileUploadFormResponse")
            .append(')')
    }
}
