/*
 * Holds one string landingId, which is empty when its key is absent.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGoodDeals(
    @Json(name = "landingId")
    val landingId: String = ""
)
