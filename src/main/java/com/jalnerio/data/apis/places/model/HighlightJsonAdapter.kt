/*
 * Reads and writes Highlight as a JSON object with the integer keys length and offset, using one
 * Int adapter for both. Keys may arrive in any order and unknown keys are skipped. An explicit
 * null or a missing key raises an error, so both values are set on every returned Highlight.
 */
package com.jalnerio.data.apis.places.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class HighlightJsonAdapter(moshi: Moshi) : JsonAdapter<Highlight>() {
    private val options: Options = Options.of("length", "offset")

    /**
     * Shared by both fields; the adapter is requested with the name length but applies equally to
     * offset.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "length")

    override fun fromJson(reader: JsonReader): Highlight {
        var length: Int? = null
        var offset: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    length = intAdapter.fromJson(reader)
                    // A JSON null, for instance "length": null, fails here rather than falling
                    // through to the missing-property error.
                    if (length == null) {
                        throw Util.unexpectedNull("length", "length", reader)
                    }
                }

                1 -> {
                    offset = intAdapter.fromJson(reader)
                    if (offset == null) {
                        throw Util.unexpectedNull("offset", "offset", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"offset": 3} reaches this point with length still null and throws a
        // missing-property error.
        return Highlight(
            length = length ?: throw Util.missingProperty("length", "length", reader),
            offset = offset ?: throw Util.missingProperty("offset", "offset", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Highlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("length")
        intAdapter.toJson(writer, value.length)
        writer.name("offset")
        intAdapter.toJson(writer, value.offset)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Highlight)"
}
