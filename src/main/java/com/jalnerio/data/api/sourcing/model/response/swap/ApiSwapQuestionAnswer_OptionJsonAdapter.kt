/*
 * Converts one JSON object with the keys "label" and "value" to an Option and back. Reading walks
 * the object once and matches each key against a prepared name table. Each string goes into a
 * local, and the Option is built only after the closing brace, so both keys must be present and
 * non-null. Writing emits both keys in a fixed order.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.jalnerio.data.api.sourcing.model.response.swap.ApiSwapQuestionAnswer.Option
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApiSwapQuestionAnswer.Option].
 */
public class ApiSwapQuestionAnswer_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * Name table for selectName: index 0 is "label" and 1 is "value". Any other key yields -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("label", "value")

    /**
     * One String adapter serves both fields, because both are non-null strings.
     */
    private val labelAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "label")

    public override fun fromJson(reader: JsonReader): Option {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, because each match overwrites the
            // local.
            when (reader.selectName(options)) {
                0 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                1 -> value_ = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the checks below, so a missing key is reported only after
        // the whole object has been read.
        reader.endObject()
        return Option(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Option?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.name("value")
        labelAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("ApiSwapQuestionAnswer.Option")
            append(')')
        }
}
