/*
 * Reads and writes Checkup JSON objects with Moshi's streaming API. Both the label and value keys
 * must be present and non-null. One string adapter serves both fields, and unknown keys are
 * skipped.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckupJsonAdapter(moshi: Moshi) : JsonAdapter<Checkup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * This single String adapter is shared by label and value; the label argument only names the
     * field in lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "label"
    )

    /**
     * The two keys may come in either order. If a key repeats, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): Checkup {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "label", "label", reader
                    )
                }
                1 -> {
                    // The error reports the property as value__ while the JSON name stays value.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__", "value", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the input {"label":"Battery"}, the loop ends with value still null, so construction
        // throws missingProperty naming value__ and value.
        return Checkup(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Rejects a null argument, then always writes label before value.
     */
    override fun toJson(writer: JsonWriter, value_: Checkup?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 29 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Checkup").append(')')
    }
}
