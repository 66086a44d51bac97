/*
 * Maps ApiLink to and from a JSON object that holds one required "href" string. Reading keeps the
 * last "href" seen, skips other names, and fails on a null or absent href; writing emits only
 * href.
 */
package com.jalnerio.data.api.common.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ApiLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLink>() {

    private val options: JsonReader.Options = JsonReader.Options.of("href")

    /**
     * The last argument names the Kotlin property, url, while options and toJson use the JSON name
     * href.
     */
    private val urlAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiLink)"

    override fun fromJson(reader: JsonReader): ApiLink {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "href", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The error message names both the property, url, and the JSON key, href, so a missing key
        // is reported under both names.
        return ApiLink(
            url = url ?: throw Util.missingProperty("url", "href", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLink?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
