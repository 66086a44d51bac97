/*
 * Holds a message's three integer ratings from JSON and passes them unchanged, in the order
 * kindness, relevance, speed, to the domain Rates.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.routing.Rates as DomainRates

@JsonClass(generateAdapter = true)
data class Rates(
    @Json(name = "kindness") val kindness: Int,
    @Json(name = "relevance") val relevance: Int,
    @Json(name = "speed") val speed: Int
) : DomainMappable<DomainRates> {
    override fun mapToDomain() = DomainRates(kindness, relevance, speed)
}
