/*
 * Models the JSON battery object holding a BatteryStatus and maps it to a ProductBase battery
 * value.
 */
package com.jalnerio.data.apis.product.model.entities

import catalog.BatteryDisabled
import app.catalog.model.BatteryEnabled
import catalog.BatteryUnknown
import app.catalog.model.ProductBase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import fallback.BatteryStatus
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ApiNewBattery(
    @Json(name = "status")
    val status: BatteryStatus
) : DomainMappable<ProductBase> {

    /**
     * NOT_ANALYZED and UNKNOWN both yield BatteryUnknown, so the domain side cannot tell them
     * apart.
     */
    override fun mapToDomain(): ProductBase = when (status) {
        BatteryStatus.ENABLED -> BatteryEnabled
        BatteryStatus.DISABLED -> BatteryDisabled
        BatteryStatus.NOT_ANALYZED -> BatteryUnknown
        BatteryStatus.UNKNOWN -> BatteryUnknown
    }
}
