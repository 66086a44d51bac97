package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import marketdomain.DomainDynamicKeys
import marketdomain.LorveRia as DomainLorveRia

/**
 * A missing lorveRia key yields a default EarlyBirds, so mapToDomain can read it without a null
 * check.
 */
@JsonClass(generateAdapter = true)
data class DynamicKeys(
    @Json(name = "lorveRia") val lorveRia: EarlyBirds = EarlyBirds()
) : DomainMappable<DomainDynamicKeys> {
    /**
     * This flattens the nested API object into the domain type, copying only dataSourceId and
     * trackerId.
     */
    override fun mapToDomain(): DomainDynamicKeys = DomainDynamicKeys(
        DomainLorveRia(dataSourceId = lorveRia.dataSourceId, trackerId = lorveRia.trackerId)
    )
}
