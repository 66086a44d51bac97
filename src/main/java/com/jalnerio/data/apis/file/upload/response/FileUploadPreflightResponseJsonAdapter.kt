/*
 * Converts FileUploadPreflightResponse to and from a JSON object whose only required key is
 * "data", passing the nested object to the FileUploadDataResponse adapter from Moshi. Reading
 * skips unknown keys and throws when data is null or absent, and writing emits the single data
 * key.
 */
package com.jalnerio.data.apis.file.upload.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class FileUploadPreflightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadPreflightResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<FileUploadDataResponse> =
        moshi.adapter(FileUploadDataResponse::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): FileUploadPreflightResponse {
        reader.beginObject()

        var data: FileUploadDataResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names the property "data_" and the JSON key "data". A repeated data
                // key replaces the earlier value.
                0 -> data = dataAdapter.fromJson(reader)?.let { obj ->
                    obj as FileUploadDataResponse
                } ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FileUploadPreflightResponse(
            data = data
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadPreflightResponse?) {
        // A null value throws rather than writing JSON null, so callers that need nulls wrap this
        // adapter with nullSafe().
        val actualValue = value as FileUploadPreflightResponse? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, actualValue.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FileUploadPreflightResponse").append(')')
    }
}
