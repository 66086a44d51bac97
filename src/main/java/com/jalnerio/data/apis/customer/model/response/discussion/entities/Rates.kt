/*
 * Holds a message's three integer ratings read from JSON and converts them into the domain Rates
 * type, copying each value unchanged.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.routing.Rates as DomainRates
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Rates(
    @Json(name = "kindness")
    public val kindness: Int,
    @Json(name = "relevance")
    public val relevance: Int,
    @Json(name = "speed")
    public val speed: Int
) : DomainMappable<DomainModel> {
    /**
     * No range check is made, so any Int from the JSON reaches the domain model.
     */
    override fun mapToDomain(): DomainModel = DomainRates(
            kindness = kindness,
            relevance = relevance,
            speed = speed
    )
}
