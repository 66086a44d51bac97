/*
 * Decodes the reply to posted answers, a single sourcingListingId, and maps it into
 * SwapAnswers.SwapListingId holding that same number.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import cd.SwapAnswers
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
internal data class ApiPostAnswersResponse(
    @Json(name = "sourcingListingId") val sourcingListingId: Long
) : DomainMappable<DomainModel> {

    override fun mapToDomain() = SwapAnswers.SwapListingId(sourcingListingId)
}
