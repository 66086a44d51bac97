/*
 * Holds a market's legal team email, empty when the JSON omits it.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMarketEmails(
    @Json(name = "legalTeam") val legalTeam: String = "",
)
