/*
 * Reads and writes ApiVideo as a JSON object with required "title" and "file" keys. The title goes
 * through a String adapter and the file through the adapter Moshi supplies for ApiVideoFile, so
 * parsing a video also runs the file object's own checks. Keys may come in any order, unknown keys
 * are skipped and a repeated key keeps its last value. A null or absent title or file raises an
 * error instead of building a partial ApiVideo.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideo>() {

    /**
     * Index order matters: selectName gives 0 for "title" and 1 for "file", matching the when
     * branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "file"
            )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val fileAdapter: JsonAdapter<ApiVideoFile> =
        moshi.adapter(ApiVideoFile::class.java, emptySet(), "file")


    override fun fromJson(reader: JsonReader): ApiVideo {
        reader.beginObject()
        var title: String? = null
        var file: ApiVideoFile? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title", "title", reader
                    )
                }
                1 -> {
                    // A null result for the nested file object throws at once, so an explicit null
                    // never reaches the missing-key check after the loop.
                    file = fileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "file_", "file", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order after endObject, so a missing title is reported before
        // a missing file; for example {} fails on title.
        return ApiVideo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            file = file ?: throw Util.missingProperty("file_", "file", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the fixed order title, then file, whatever order the input had.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("file")
        fileAdapter.toJson(writer, value_.file)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(30) {
            append("GeneratedJsonAdapter(").append("ApiVideo").append(')')
        }
}
