/*
 * Reads and writes IndexConfig JSON with Moshi, using one shared String adapter for both fields.
 * fromJson requires label and value to be present and non-null, skips any other key, and builds
 * the object once the JSON object closes. toJson writes both fields in a fixed order.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION_ERROR", "unused", "ClassName")
class `IndexConfigJsonAdapter`(moshi: Moshi) : JsonAdapter<IndexConfig>() {
    /**
     * A name's position in this list is the branch number from selectName, and unmatched names
     * give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    override fun fromJson(reader: JsonReader): IndexConfig {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                            "label", reader)
                }
                1 -> {
                    // A repeated key overwrites the earlier string.
                    value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Name and value are both skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndexConfig(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: IndexConfig?) {
        // Null input is rejected, so wrap this adapter with nullSafe to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("label")
        this.stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity only presizes the builder.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("IndexConfig").append(')')
    }
}
