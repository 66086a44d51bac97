package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import marketdomain.DomainDynamicKeys
import marketdomain.LorveRia

@JsonClass(generateAdapter = true)
data class JsonDynamicKeys(
    @Json(name = "lorveRia")
    val lorveRia: JsonLorveRia = JsonLorveRia(),
) : DomainMappable<DomainModel> {
    /**
     * The nested JSON lorveRia is copied field by field into the domain LorveRia here rather
     * than through its own mapToDomain.
     */
    override fun mapToDomain(): DomainModel = DomainDynamicKeys(
        lorveRia = LorveRia(
            dataSourceId = lorveRia.dataSourceId,
            trackerId = lorveRia.trackerId
        ),
    )
}
