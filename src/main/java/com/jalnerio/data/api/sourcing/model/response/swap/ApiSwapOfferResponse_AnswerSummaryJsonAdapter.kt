/*
 * Converts one diagnostic summary entry, a JSON object with a label and a value, to and from
 * ApiSwapOfferResponse.AnswerSummary. Both keys are required and non-null, unknown keys are
 * skipped, and a single String adapter serves both properties.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSwapOfferResponse_AnswerSummaryJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiSwapOfferResponse.AnswerSummary>() {
    /**
     * Index 0 selects label and index 1 selects value, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * Used for both label and value, although it was requested under the name label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "label")

    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse.AnswerSummary {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                // The local is named value_ to avoid clashing with the value_ parameter of toJson.
                // Error messages report the property as value__ and the JSON key as value.
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Either key missing from the object throws missingProperty, and a JSON null throws
        // earlier in the loop.
        return ApiSwapOfferResponse.AnswerSummary(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSwapOfferResponse.AnswerSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 56 equals 21 + 34 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiSwapOfferResponse.AnswerSummary")
        append(')')
    }
}
