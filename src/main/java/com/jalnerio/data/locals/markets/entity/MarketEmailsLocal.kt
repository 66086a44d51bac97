/*
 * Holds one string property, legalTeam, with a default, serialized through a Moshi-generated
 * adapter.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarketEmailsLocal(
    val legalTeam: String = ""
)
