/*
 * Converts ApiLink to and from a one-key JSON object whose "href" string fills url, skipping any
 * other keys. A missing href throws missingProperty, and an explicit null throws unexpectedNull. A
 * null ApiLink passed to toJson throws rather than being written as JSON null.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLink>() {

    private val options = JsonReader.Options.of("href")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ApiLink {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If "href" appears more than once, the last value read wins.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "href", reader)
            }
        }
        reader.endObject()
        return ApiLink(
            url = url ?: throw Util.missingProperty("url", "href", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiLink)"
}
