/*
 * Maps FileUploadAcknowledgeUploadBody to and from a JSON object keyed handle, status and
 * uploadInfo. One String adapter serves both handle and status, and the nested uploadInfo object
 * goes through the adapter Moshi resolves for its type. fromJson collects fields into locals,
 * ignores unknown keys and checks the required ones after the object closes; toJson writes all
 * three keys in a fixed order.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class FileUploadAcknowledgeUploadBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileUploadAcknowledgeUploadBody>() {
    /**
     * The indexes 0, 1 and 2 returned by selectName follow this key order and select the when
     * branches in fromJson.
     */
    private val options: Options = Options.of("handle", "status", "uploadInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "handle")

    private val uploadInfoAdapter: JsonAdapter<FileUploadAcknowledgeUploadInfoBody?> = moshi.adapter(
        FileUploadAcknowledgeUploadInfoBody::class.java,
        emptySet(),
        "uploadInfo",
    )

    override fun fromJson(reader: JsonReader): FileUploadAcknowledgeUploadBody {
        var handle: String? = null
        var status: String? = null
        var uploadInfo: FileUploadAcknowledgeUploadInfoBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null handle or status in the JSON throws immediately; if a key repeats, the
                // later value wins.
                0 -> handle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "handle",
                    "handle",
                    reader,
                )
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
                // uploadInfo may be null, so a JSON null is stored without error.
                2 -> uploadInfo = uploadInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent handle or status is reported only here, after the whole object has been read.
        return FileUploadAcknowledgeUploadBody(
            handle = handle ?: throw Util.missingProperty("handle", "handle", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            uploadInfo = uploadInfo,
        )
    }

    override fun toJson(writer: JsonWriter, value: FileUploadAcknowledgeUploadBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("handle")
        stringAdapter.toJson(writer, value.handle)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("uploadInfo")
        uploadInfoAdapter.toJson(writer, value.uploadInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(FileUploadAcknowledgeUploadBody)") }
}
