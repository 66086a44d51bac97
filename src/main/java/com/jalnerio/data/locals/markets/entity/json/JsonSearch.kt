package com.jalnerio.data.locals.markets.entity.json

import KP.j_2
import KP.o_2

/**
 * Each field falls back to an empty string when its key is missing.
 */
@o_2(generateAdapter = true)
data class JsonSearch(
    @j_2(name = "backboxWinner") val backboxWinner: String = "",
    @j_2(name = "landingPages") val landingPages: String = "",
    @j_2(name = "analytics") val analytics: String = ""
)
