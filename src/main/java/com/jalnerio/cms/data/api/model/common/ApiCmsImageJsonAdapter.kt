/*
 * Converts ApiCmsImage to and from a JSON object containing a single string url. Parsing keeps url
 * in a nullable local and ignores every other key and value. It builds the image after endObject
 * and throws if url was null or never present. Serialization writes exactly one url name and
 * value.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiCmsImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsImage>() {
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiCmsImage").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ApiCmsImage {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps unknown nested content from
                    // being read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":null} throws inside the loop, while {} throws here as a missing
        // property.
        return ApiCmsImage(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    /**
     * A null ApiCmsImage cannot be written directly; it throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiCmsImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
