/*
 * Holds two tracking identifiers from JSON, each an empty string when its key is absent, and
 * mapToDomain copies both unchanged into the domain LorveRia.
 */
package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import marketdomain.LorveRia

@JsonClass(generateAdapter = true)
data class JsonLorveRia(
    @Json(name = "dataSourceId")
    val dataSourceId: String = "",
    @Json(name = "trackerId")
    val trackerId: String = "",
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = LorveRia(
        dataSourceId = dataSourceId,
        trackerId = trackerId
    )
}
