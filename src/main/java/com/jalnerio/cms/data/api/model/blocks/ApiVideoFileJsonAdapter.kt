/*
 * Converts ApiVideoFile to and from a one-key JSON object, using a String adapter from the given
 * Moshi. fromJson ignores unknown keys and requires that "url" appears with a non-null value.
 * toJson needs a non-null value and always writes the single key.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiVideoFileJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoFile>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "url"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")


    override fun fromJson(reader: JsonReader): ApiVideoFile {
        reader.beginObject()
        // Held nullable during the scan so that an absent key can be detected and reported after
        // the loop.
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null result from the string adapter fails immediately with unexpectedNull
                    // rather than being stored; a repeated "url" key keeps the last value.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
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
        // If "url" never appeared, url is still null here and missingProperty throws; for example
        // {"foo":1} skips foo and then fails at this point.
        return ApiVideoFile(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null value is rejected before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: ApiVideoFile?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("ApiVideoFile").append(')')
        }
}
