/*
 * Holds two string ids read from JSON, each defaulting to empty, and maps them in the same order
 * into the domain LorveRia model.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import marketdomain.LorveRia as DomainLorveRia
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class EarlyBirds(
    @Json(name = "dataSourceId")
    val dataSourceId: String = "",
    @Json(name = "trackerId")
    val trackerId: String = ""
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = DomainLorveRia(
        dataSourceId,
        trackerId
    )
}
