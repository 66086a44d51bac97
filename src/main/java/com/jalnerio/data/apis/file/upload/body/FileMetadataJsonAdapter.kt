/*
 * Converts FileMetadata to and from JSON objects for Moshi. fromJson walks the object's keys,
 * matches each one against the options table by index, and stores each matched value in a local.
 * It builds the FileMetadata only after the closing brace, so required keys are checked once the
 * whole object has been read. toJson writes the five keys in a fixed order. One String adapter
 * serves both the filename and the rule name.
 */
package com.jalnerio.data.apis.file.upload.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class FileMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FileMetadata>() {
    /**
     * The key order here fixes the indexes that selectName returns: 0 filename, 1 filesize, 2
     * mimetype, 3 rule name, 4 service context. Reordering it would mismatch the when branches in
     * fromJson.
     */
    private val options: Options = Options.of("original_filename", "original_filesize", "original_mimetype", "rule_name", "service_ctx")

    private val originalFilenameAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "originalFilename",
    )

    /**
     * Uses the primitive int type, so the size must fit in Int; a value such as 3000000000 is
     * outside the Int range, whose maximum is 2147483647.
     */
    private val originalFilesizeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "originalFilesize")

    private val originalMimetypeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "originalMimetype")

    private val serviceContextAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "serviceContext",
    )

    override fun fromJson(reader: JsonReader): FileMetadata {
        var originalFilename: String? = null
        var originalFilesize: Int? = null
        var originalMimetype: String? = null
        var ruleName: String? = null
        var serviceContext: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it fails to match, so the name is skipped
                    // explicitly along with its value, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required key fails here at once, while an absent key
                // fails later at construction; if a key repeats, its last value is kept.
                0 -> originalFilename = originalFilenameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalFilename",
                    "original_filename",
                    reader,
                )
                1 -> originalFilesize = originalFilesizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "originalFilesize",
                    "original_filesize",
                    reader,
                )
                // Nullable fields accept a JSON null and also stay null when the key is absent.
                2 -> originalMimetype = originalMimetypeAdapter.fromJson(reader)
                3 -> ruleName = originalFilenameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ruleName",
                    "rule_name",
                    reader,
                )
                4 -> serviceContext = serviceContextAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Missing required keys are reported only here, after endObject has consumed the whole
        // object.
        return FileMetadata(
            originalFilename = originalFilename ?: throw Util.missingProperty("originalFilename", "original_filename", reader),
            originalFilesize = originalFilesize
                ?: throw Util.missingProperty("originalFilesize", "original_filesize", reader),
            originalMimetype = originalMimetype,
            ruleName = ruleName ?: throw Util.missingProperty("ruleName", "rule_name", reader),
            serviceContext = serviceContext,
        )
    }

    override fun toJson(writer: JsonWriter, value: FileMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_filename")
        originalFilenameAdapter.toJson(writer, value.originalFilename)
        writer.name("original_filesize")
        originalFilesizeAdapter.toJson(writer, value.originalFilesize)
        writer.name("original_mimetype")
        originalMimetypeAdapter.toJson(writer, value.originalMimetype)
        writer.name("rule_name")
        originalFilenameAdapter.toJson(writer, value.ruleName)
        writer.name("service_ctx")
        serviceContextAdapter.toJson(writer, value.serviceContext)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(FileMetadata)") }
}
