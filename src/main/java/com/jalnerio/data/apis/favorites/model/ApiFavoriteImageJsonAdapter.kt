/*
 * Maps ApiFavoriteImage to and from a JSON object with url and alt string keys. Both keys are read
 * and written through one shared String adapter from the Moshi instance. fromJson fills two
 * nullable locals as names arrive in any order and skips unknown keys, then builds the object only
 * if both were seen. toJson writes url, then alt.
 */
package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiFavoriteImageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFavoriteImage>() {
    /**
     * selectName returns 0 for url, 1 for alt and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFavoriteImage)"

    override fun fromJson(reader: JsonReader): ApiFavoriteImage {
        var url: String? = null
        var alt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> // url
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> // alt
                    alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both required keys are checked here with url first, so an object lacking both reports
        // url as missing.
        return ApiFavoriteImage(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            alt = alt ?: throw Util.missingProperty("alt", "alt", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFavoriteImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("alt")
        stringAdapter.toJson(writer, value.alt)
        writer.endObject()
    }
}
