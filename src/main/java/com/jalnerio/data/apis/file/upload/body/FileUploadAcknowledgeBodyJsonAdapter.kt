/*
 * Reads and writes FileUploadAcknowledgeBody as a JSON object with one upload key, handing the
 * nested object to the adapter Moshi supplies for FileUploadAcknowledgeUploadBody. fromJson
 * ignores other keys and requires upload to be present and non-null; toJson writes exactly that
 * one key.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class FileUploadAcknowledgeBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileUploadAcknowledgeBody>() {
    private val options: Options = Options.of("upload")

    private val uploadAdapter: JsonAdapter<FileUploadAcknowledgeUploadBody> = moshi.adapter(
        FileUploadAcknowledgeUploadBody::class.java,
        emptySet(),
        "upload",
    )

    override fun fromJson(reader: JsonReader): FileUploadAcknowledgeBody {
        var upload: FileUploadAcknowledgeUploadBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume unmatched names, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here; a missing key throws after endObject below.
                0 -> upload = uploadAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "upload",
                    "upload",
                    reader,
                )
            }
        }
        reader.endObject()
        return FileUploadAcknowledgeBody(
            upload = upload ?: throw Util.missingProperty("upload", "upload", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadAcknowledgeBody?) {
        // Null is refused at the top level; callers that need nullable values wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("upload")
        uploadAdapter.toJson(writer, value.upload)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(FileUploadAcknowledgeBody)") }
}
