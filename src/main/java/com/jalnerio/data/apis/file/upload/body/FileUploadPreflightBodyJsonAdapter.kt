/*
 * Reads and writes FileUploadPreflightBody as a JSON object with one required "upload" key,
 * passing the nested value to a FileMetadata adapter taken from the supplied Moshi. Reading skips
 * every other key and fails on a null or absent upload, while writing emits just that key.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class FileUploadPreflightBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FileUploadPreflightBody>() {
    val options: JsonReader.Options = JsonReader.Options.of("upload")

    val uploadAdapter: JsonAdapter<FileMetadata> = moshi.adapter(FileMetadata::class.java, emptySet(), "upload")

    override fun fromJson(reader: JsonReader): FileUploadPreflightBody {
        reader.beginObject()
        var uploadData: FileMetadata? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "upload" key overwrites the earlier value, and an explicit JSON null
                // throws here rather than at the end.
                0 -> uploadData = uploadAdapter.fromJson(reader)?.let { obj: FileMetadata ->
                    obj
                } ?: throw Util.unexpectedNull("upload", "upload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this with uploadData still null means the key never appeared, so it is reported
        // as a missing property.
        return FileUploadPreflightBody(
            upload = uploadData
                ?: throw Util.missingProperty("upload", "upload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadPreflightBody?) {
        val actualValue = value as FileUploadPreflightBody? ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("upload")
        uploadAdapter.toJson(writer, actualValue.upload)
        writer.endObject()
    }

    /**
     * Capacity 45 is the exact length: 21 for the prefix, 23 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FileUploadPreflightBody").append(')')
    }
}
