/*
 * Holds the pagination block of a flash-sales response as three required Ints, each bound to the
 * JSON key of the same name.
 */
package com.jalnerio.data.api.flashsales.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class PaginationResult(
    @Json(name = "limit") val limit: Int,
    @Json(name = "offset") val offset: Int,
    @Json(name = "totalNumberOfDeals") val totalNumberOfDeals: Int,
)
