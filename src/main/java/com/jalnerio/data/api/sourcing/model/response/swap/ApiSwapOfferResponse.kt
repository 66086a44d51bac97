/*
 * Describes a swap offer decoded from JSON: the listing id, title, thumbnail, price both as a
 * number and as preformatted text, a string-to-string diagnostic payload, answer summaries and
 * wording blocks. The nested Wording and AnswerSummary each map straight to their domain types,
 * while the outer type refuses the no-argument mapping.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.offers.AnswerSummary as AnswerSummaryDomain
import app.offers.Wording as WordingDomain

@JsonClass(generateAdapter = true)
internal data class ApiSwapOfferResponse(
    @Json(name = "sourcing_listing") val sourcingListingId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "thumbnail") val thumbnail: String,
    @Json(name = "price") val price: Double,
    @Json(name = "price_with_currency") val priceWithCurrency: String,
    @Json(name = "diagnostic_payload") val diagnosticPayload: Map<String, String>,
    @Json(name = "diagnostic_summary") val diagnosticSummary: List<AnswerSummary>,
    @Json(name = "wording") val wording: List<Wording>
) : DomainMappable<DomainModel> {

    /**
     * This always throws, so a caller that holds this as a plain DomainMappable and calls
     * mapToDomain() fails at run time; the message names a mapping that takes a payload string.
     */
    override fun mapToDomain(): DomainModel {
        throw UnsupportedOperationException("Use 'mapToDomain(payload: String)' instead")
    }

    /**
     * Nested types map to the offer's Wording and AnswerSummary; paragraphs keep their list order.
     */
    @JsonClass(generateAdapter = true)
    data class Wording(
        @Json(name = "title") val title: String,
        @Json(name = "paragraphs") val paragraphs: List<String>
    ) : DomainMappable<DomainModel> {
        override fun mapToDomain() = WordingDomain(title, paragraphs)
    }

    @JsonClass(generateAdapter = true)
    data class AnswerSummary(
        @Json(name = "label") val label: String,
        @Json(name = "value") val value: String
    ) : DomainMappable<DomainModel> {
        override fun mapToDomain() = AnswerSummaryDomain(label, value)
    }
}
