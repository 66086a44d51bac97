/*
 * Converts a swap offer JSON object to and from ApiSwapOfferResponse. fromJson reads up to eight
 * snake_case keys into local nullable slots, then builds the object only after the whole JSON
 * object has been consumed. Each value is decoded by a delegate adapter fetched from the Moshi
 * instance once, at construction. toJson mirrors this and writes every key in a fixed order with
 * the same delegates.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Requires a Moshi instance that can resolve adapters for the nested AnswerSummary and Wording
 * types, because those lookups happen in the field initialisers below.
 */
internal class ApiSwapOfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSwapOfferResponse>() {
    /**
     * The position of each key fixes the index that selectName returns: 0 is sourcing_listing and
     * 7 is wording. These indices must stay aligned with the when branches in fromJson, or values
     * land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sourcing_listing", "title",
            "thumbnail", "price", "price_with_currency", "diagnostic_payload",
            "diagnostic_summary", "wording")

    /**
     * Reads the JSON key sourcing_listing into the Kotlin property sourcingListingId.
     */
    private val sourcingListingIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            kotlin.collections.emptySet(), "sourcingListingId")

    /**
     * One String adapter is shared by title, thumbnail and price_with_currency, even though it was
     * requested under the name title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "title")

    /**
     * Reads the price key as a boxed Double, so it can start as null.
     */
    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            kotlin.collections.emptySet(), "price")

    /**
     * The Map type is built with Types so Moshi sees the String key and String value arguments,
     * which erasure would otherwise drop.
     */
    private val diagnosticPayloadAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            kotlin.collections.emptySet(), "diagnosticPayload")

    /**
     * Decodes diagnostic_summary as a list whose items go through the adapter Moshi resolves for
     * AnswerSummary.
     */
    private val diagnosticSummaryAdapter: JsonAdapter<List<ApiSwapOfferResponse.AnswerSummary>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiSwapOfferResponse.AnswerSummary::class.java), kotlin.collections.emptySet(), "diagnosticSummary")

    /**
     * Decodes wording as a list of Wording items in the same way.
     */
    private val wordingAdapter: JsonAdapter<List<ApiSwapOfferResponse.Wording>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSwapOfferResponse.Wording::class.java),
            kotlin.collections.emptySet(), "wording")

    /**
     * Each slot starts as null, so after the loop a null slot means the key never appeared. Keys
     * may arrive in any order, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse {
        var sourcingListingId: Long? = null
        var title: String? = null
        var thumbnail: String? = null
        var price: Double? = null
        var priceWithCurrency: String? = null
        var diagnosticPayload: Map<String, String>? = null
        var diagnosticSummary: List<ApiSwapOfferResponse.AnswerSummary>? = null
        var wording: List<ApiSwapOfferResponse.Wording>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its value are skipped, including any nested object
                    // or array, so extra server fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once through unexpectedNull instead of counting
                // as absent. For example, {"price": null} fails here, while leaving price out
                // fails only at the constructor call.
                0 -> sourcingListingId = sourcingListingIdAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("sourcingListingId", "sourcing_listing", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> thumbnail = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                3 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                4 -> priceWithCurrency = stringAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("priceWithCurrency", "price_with_currency", reader)
                5 -> diagnosticPayload = diagnosticPayloadAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("diagnosticPayload", "diagnostic_payload", reader)
                6 -> diagnosticSummary = diagnosticSummaryAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("diagnosticSummary", "diagnostic_summary", reader)
                7 -> wording = wordingAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("wording", "wording", reader)
            }
        }
        // Consumes the closing brace so the caller's reader is left just after this object.
        reader.endObject()
        // Every property is required. Any key left unset throws missingProperty, which names both
        // the Kotlin property and the JSON key.
        return ApiSwapOfferResponse(
                sourcingListingId = sourcingListingId ?:
						throw Util.missingProperty("sourcingListingId", "sourcing_listing", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                priceWithCurrency = priceWithCurrency ?:
						throw Util.missingProperty("priceWithCurrency", "price_with_currency", reader),
                diagnosticPayload = diagnosticPayload ?:
						throw Util.missingProperty("diagnosticPayload", "diagnostic_payload", reader),
                diagnosticSummary = diagnosticSummary ?:
						throw Util.missingProperty("diagnosticSummary", "diagnostic_summary", reader),
                wording = wording ?: throw Util.missingProperty("wording", "wording", reader)
        )
    }

    /**
     * Emits all eight keys in the same order as options, with each value written by the adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSwapOfferResponse?) {
        if (value_ == null) {
            // A null value is rejected; to write a JSON null, callers must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourcing_listing")
        sourcingListingIdAdapter.toJson(writer, value_.sourcingListingId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("price_with_currency")
        stringAdapter.toJson(writer, value_.priceWithCurrency)
        writer.name("diagnostic_payload")
        diagnosticPayloadAdapter.toJson(writer, value_.diagnosticPayload)
        writer.name("diagnostic_summary")
        diagnosticSummaryAdapter.toJson(writer, value_.diagnosticSummary)
        writer.name("wording")
        wordingAdapter.toJson(writer, value_.wording)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the result's exact length: 21 characters for "GeneratedJsonAdapter(",
     * 20 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ApiSwapOfferResponse")
        append(')')
    }
}
