/*
 * Pairs a tracking number's display label with its link; both are required and map to JSON keys of
 * the same names.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackTrackingNumber(
    @Json(name = "label") val label: String,
    @Json(name = "link") val link: ApiLink,
)
