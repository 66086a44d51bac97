/*
 * Reads and writes ApiSwapOfferResponse.AnswerSummary as a two-key JSON object, with one String
 * adapter serving both label and value. Both keys are required, and unknown keys are skipped.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @suppress */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
)
internal class ApiSwapOfferResponse_AnswerSummaryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSwapOfferResponse.AnswerSummary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse.AnswerSummary {
        var label: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Both skips are needed because selectName does not consume a name it fails to
                    // match.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (label == null) {
            throw Util.missingProperty("label", "label", reader)
        }
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return ApiSwapOfferResponse.AnswerSummary(
            label = label,
            value = value_
        )
    }

    /**
     * A null summary throws instead of writing JSON null. Otherwise label is written before value,
     * each through the shared String adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiSwapOfferResponse.AnswerSummary?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.`value`)
        writer.endObject()
    }

    /**
     * The capacity of 56 equals the length of the label string.
     */
    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(ApiSwapOfferResponse.AnswerSummary)") }
}
