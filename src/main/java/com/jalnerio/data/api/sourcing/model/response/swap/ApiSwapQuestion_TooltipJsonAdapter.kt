/*
 * Converts ApiSwapQuestion.Tooltip to and from a JSON object with the keys "content" and "label".
 * Neither key is required and neither value is checked for null. An empty object therefore yields
 * a Tooltip whose content and label are both null. Reading collects values in locals during one
 * pass and builds the Tooltip after endObject.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.jalnerio.data.api.sourcing.model.response.swap.ApiSwapQuestion.Tooltip
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [ApiSwapQuestion.Tooltip].
 */
public class ApiSwapQuestion_TooltipJsonAdapter(moshi: Moshi) : JsonAdapter<Tooltip>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("content", "label")

    /**
     * One String adapter is shared by content and label.
     */
    private val contentAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "content")

    public override fun fromJson(reader: JsonReader): Tooltip {
        var content: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = contentAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last one wins.
                1 -> label = contentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tooltip(
            content = content,
            label = label
        )
    }

    /**
     * Writes content and then label, passing null values to the adapter unchanged.
     */
    public override fun toJson(writer: JsonWriter, value_: Tooltip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.name("label")
        contentAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("ApiSwapQuestion.Tooltip")
            append(')')
        }
}
