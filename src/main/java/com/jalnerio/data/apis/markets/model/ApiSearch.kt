/*
 * Holds three string settings read from hyphenated JSON keys, each with a default used when its
 * key is absent.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ApiSearch(
    @Json(
        name = "backbox-winners"
    ) val backboxWinner: String = "",
    @Json(
        name = "landing-pages"
    ) val landingPages: String = "",
    @Json(
        name = "analytics"
    ) val analytics: String = "",
)
