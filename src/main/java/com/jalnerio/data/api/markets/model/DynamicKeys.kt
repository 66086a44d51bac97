package com.jalnerio.data.api.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import oc.DomainDynamicKeys
import oc.DomainLorveRia

/**
 * A missing lorveRia key yields a default LorveRia, so mapToDomain can read it without a null
 * check.
 */
@JsonClass(generateAdapter = true)
data class DynamicKeys(
    @Json(name = "lorveRia") val lorveRia: com.jalnerio.data.api.markets.model.LorveRia = com.jalnerio.data.api.markets.model.LorveRia()
) : DomainMappable<DomainDynamicKeys> {
    /**
     * This flattens the nested API object into the domain type, copying only dataSourceId and
     * trackerId.
     */
    override fun mapToDomain(): DomainDynamicKeys = DomainDynamicKeys(
        DomainLorveRia(dataSourceId = lorveRia.dataSourceId, trackerId = lorveRia.trackerId)
    )
}
