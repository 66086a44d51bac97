/*
 * Groups three nested config objects, and each field defaults to a fresh default instance when its
 * key is missing.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDynamicKeys(
    @Json(name = "lorveRia")
    val lorveRia: ApiLorveRia = ApiLorveRia(),
    @Json(name = "goodDeals")
    val goodDeals: ApiGoodDeals = ApiGoodDeals(),
    @Json(name = "search")
    val search: ApiSearch = ApiSearch()
)
