/*
 * Converts Link to and from JSON objects with the required string keys "text" and "url". fromJson
 * reads the keys in any order and skips unknown ones, and one non-null String adapter serves both
 * fields. A key that is present with a null value fails with unexpectedNull. A key that never
 * appears fails with missingProperty once the object has ended.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class LinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Link>() {
    private val options: Options = Options.of("text", "url")

    /**
     * Shared by text and url because both are non-null strings, so the same null rejection applies
     * to each.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "text")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link") .append(')') }

    override fun fromJson(reader: JsonReader): Link {
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
            }
        }
        reader.endObject()
        // A field that is still null here had no key in the input, because a null value would
        // already have thrown in the loop.
        return Link(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
