/*
 * Moshi model with one legalTeam string that defaults to empty when not supplied.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JsonMarketEmails(
    @Json(name = "legalTeam") val legalTeam: String = "",
)
