package com.jalnerio.data.apis.markets.model

import KP.Json
import KP.JsonClass

@JsonClass(
    generateAdapter = true
)
internal data class ApiSearch(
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
