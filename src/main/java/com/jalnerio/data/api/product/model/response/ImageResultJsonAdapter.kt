/*
 * Reads and writes ImageResult as a JSON object with the string keys url and alt. fromJson
 * collects both values into locals while scanning keys in any order, then builds the result, and
 * toJson writes them back in a fixed order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ImageResultJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt")

    /**
     * One String adapter is shared by both the url and alt keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ImageResult {
        reader.beginObject()

        var url: String? = null
        var alt: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than url and alt are skipped together with their values, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with a JSON null fails here during the scan, whereas an absent key
                // fails only after the object has been closed.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> alt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alt", "alt", reader)
            }
        }
        reader.endObject()
        return ImageResult(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            alt = alt ?: throw Util.missingProperty("alt", "alt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageResult?) {
        // Null values are rejected before anything reaches the writer.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("alt")
        stringAdapter.toJson(writer, value.alt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageResult)".toString()
    }
}
