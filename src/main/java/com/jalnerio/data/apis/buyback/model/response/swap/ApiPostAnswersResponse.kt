/*
 * Carries the sourcing listing id returned after answers are posted and passes it straight into
 * PostAnswersResult.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import swap.PostAnswersResult

@JsonClass(generateAdapter = true)
data class ApiPostAnswersResponse(
    @Json(name = "sourcingListingId")
    val sourcingListingId: Long,
) : DomainMappable<PostAnswersResult> {
    override fun mapToDomain() = PostAnswersResult(sourcingListingId)
}
