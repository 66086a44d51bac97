/*
 * Describes a swap offer read from JSON. It holds the sourcing listing id, title, thumbnail and
 * standard price, a string-to-string diagnostic payload, and lists of answer summaries and wording
 * blocks. The nested types map one-to-one into domain objects, but the outer type refuses the
 * plain mapToDomain call.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.offers.AnswerSummary as AnswerSummaryDomain
import app.offers.Wording as WordingDomain

@JsonClass(generateAdapter = true)
internal data class ApiSwapOfferResponse(
    @Json(name = "sourcing_listing")
    val sourcingListingId: Long,
    @Json(name = "title")
    val title: String,
    @Json(name = "thumbnail")
    val thumbnail: String,
    @Json(name = "standard_price")
    val price: ApiPrice,
    @Json(name = "diagnostic_payload")
    val diagnosticPayload: Map<String, String>,
    @Json(name = "diagnostic_summary")
    val diagnosticSummary: List<AnswerSummary>,
    @Json(name = "wording")
    val wording: List<Wording>,
) : DomainMappable<DomainModel> {
    /**
     * This always throws; its message directs callers to mapToDomain(payload: String) instead.
     */
    override fun mapToDomain(): DomainModel = throw UnsupportedOperationException("Use 'mapToDomain(payload: String)' instead")

    /**
     * A label and value pair, copied field for field into the domain AnswerSummary.
     */
    @JsonClass(generateAdapter = true)
    data class AnswerSummary(
        @Json(name = "label")
        val label: String,
        @Json(name = "value")
        val value: String,
    ) : DomainMappable<AnswerSummaryDomain> {
        override fun mapToDomain() = AnswerSummaryDomain(
            label,
            value,
        )
    }

    /**
     * A heading with its paragraphs, passed unchanged to the domain Wording.
     */
    @JsonClass(generateAdapter = true)
    data class Wording(
        @Json(name = "title")
        val title: String,
        @Json(name = "paragraphs")
        val paragraphs: List<String>,
    ) : DomainMappable<WordingDomain> {
        override fun mapToDomain() = WordingDomain(
            title,
            paragraphs,
        )
    }
}
