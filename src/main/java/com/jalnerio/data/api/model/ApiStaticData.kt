package com.jalnerio.data.api.model

import analytics.AnalyticsRouter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "kind" is required and must decode to an AnalyticsRouter.
 */
@JsonClass(generateAdapter = true)
data class ApiStaticData(
    @Json(name = "kind") val kind: AnalyticsRouter
)
