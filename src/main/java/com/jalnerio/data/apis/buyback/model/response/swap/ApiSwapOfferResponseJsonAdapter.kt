/*
 * Converts between JSON objects and ApiSwapOfferResponse with Moshi, mapping wire keys such as
 * sourcing_listing and standard_price to the Kotlin properties. Each field gets a delegate adapter
 * from the Moshi instance at construction, and the thumbnail reuses the String adapter built for
 * the title. fromJson fills seven nullable locals in whatever order the keys arrive, then requires
 * all seven before building the object. toJson writes all seven keys in a fixed order. The nested
 * AnswerSummary and Wording lists are read and written through the adapters Moshi returns for
 * those element types.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** @suppress */
@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
)
internal class ApiSwapOfferResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSwapOfferResponse>() {
    /**
     * The position of each name here is the index that selectName returns. The when branches in
     * fromJson must therefore follow this order, and moving or inserting a name without
     * renumbering those branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sourcing_listing",
        "title",
        "thumbnail",
        "standard_price",
        "diagnostic_payload",
        "diagnostic_summary",
        "wording"
    )

    /**
     * The last argument to each moshi.adapter call is the property name Moshi reports if it cannot
     * create an adapter for that type. The qualifier set is empty because no property here carries
     * a JSON qualifier annotation.
     */
    private val sourcingListingIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "sourcingListingId")

    private val titleAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val priceAdapter: JsonAdapter<ApiPrice> =
        moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    /**
     * Types.newParameterizedType keeps both String type arguments of the Map, so a
     * diagnostic_payload containing a non-string value fails inside this adapter.
     */
    private val diagnosticPayloadAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                String::class.java
            ),
            emptySet(), "diagnosticPayload"
        )

    private val diagnosticSummaryAdapter: JsonAdapter<List<ApiSwapOfferResponse.AnswerSummary>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSwapOfferResponse.AnswerSummary::class.java
            ),
            emptySet(), "diagnosticSummary"
        )

    private val wordingAdapter: JsonAdapter<List<ApiSwapOfferResponse.Wording>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiSwapOfferResponse.Wording::class.java
            ),
            emptySet(), "wording"
        )

    @Suppress("WRONG_NULLABILITY_FOR_JAVA_OVERRIDE")
    override fun fromJson(reader: JsonReader): ApiSwapOfferResponse {
        var sourcingListingId: Long? = null
        var title: String? = null
        var thumbnail: String? = null
        var price: ApiPrice? = null
        var diagnosticPayload: Map<String, String>? = null
        var diagnosticSummary: List<ApiSwapOfferResponse.AnswerSummary>? = null
        var wording: List<ApiSwapOfferResponse.Wording>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sourcingListingId = sourcingListingIdAdapter.fromJson(reader)
                    if (sourcingListingId == null) {
                        throw Util.unexpectedNull(
                            "sourcingListingId",
                            "sourcing_listing",
                            reader
                        )
                    }
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    // The thumbnail is a plain String, so the title's String adapter serves it
                    // too.
                    thumbnail = titleAdapter.fromJson(reader)
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                }
                3 -> {
                    price = priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull(
                            "price", "standard_price",
                            reader
                        )
                    }
                }
                4 -> {
                    diagnosticPayload = diagnosticPayloadAdapter.fromJson(reader)
                    if (diagnosticPayload == null) {
                        throw Util.unexpectedNull("diagnosticPayload", "diagnostic_payload", reader)
                    }
                }
                5 -> {
                    diagnosticSummary = diagnosticSummaryAdapter.fromJson(reader)
                    if (diagnosticSummary == null) {
                        throw Util.unexpectedNull("diagnosticSummary", "diagnostic_summary", reader)
                    }
                }
                6 -> {
                    wording = wordingAdapter.fromJson(reader)
                    if (wording == null) {
                        throw Util.unexpectedNull("wording", "wording", reader)
                    }
                }
                -1 -> {
                    // When selectName returns -1 it has not read the unmatched name. Both the name
                    // and its value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run in declaration order, so when several fields are absent only the first
        // one is reported. After them, Kotlin smart-casts each local to non-null for the
        // constructor call.
        if (sourcingListingId == null) {
            throw Util.missingProperty("sourcingListingId", "sourcing_listing", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (thumbnail == null) {
            throw Util.missingProperty("thumbnail", "thumbnail", reader)
        }
        if (price == null) {
            throw Util.missingProperty("price", "standard_price", reader)
        }
        if (diagnosticPayload == null) {
            throw Util.missingProperty("diagnosticPayload", "diagnostic_payload", reader)
        }
        if (diagnosticSummary == null) {
            throw Util.missingProperty("diagnosticSummary", "diagnostic_summary", reader)
        }
        if (wording == null) {
            throw Util.missingProperty("wording", "wording", reader)
        }
        return ApiSwapOfferResponse(
            sourcingListingId = sourcingListingId,
            title = title,
            thumbnail = thumbnail,
            price = price,
            diagnosticPayload = diagnosticPayload,
            diagnosticSummary = diagnosticSummary,
            wording = wording
        )
    }

    /**
     * A null value throws rather than writing JSON null, so a nullable ApiSwapOfferResponse has to
     * go through nullSafe(). Otherwise every property is written under its wire name, using the
     * same delegate adapters that fromJson reads with.
     */
    override fun toJson(writer: JsonWriter, value: ApiSwapOfferResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sourcing_listing")
        sourcingListingIdAdapter.toJson(writer, value.sourcingListingId)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("thumbnail")
        titleAdapter.toJson(writer, value.thumbnail)
        writer.name("standard_price")
        priceAdapter.toJson(writer, value.price)
        writer.name("diagnostic_payload")
        diagnosticPayloadAdapter.toJson(writer, value.diagnosticPayload)
        writer.name("diagnostic_summary")
        diagnosticSummaryAdapter.toJson(writer, value.diagnosticSummary)
        writer.name("wording")
        wordingAdapter.toJson(writer, value.wording)
        writer.endObject()
    }

    /**
     * The builder's capacity of 42 equals the length of the label it holds.
     */
    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(ApiSwapOfferResponse)") }
}
