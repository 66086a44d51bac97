/*
 * Carries a battery status from the API and maps it to the domain BatteryStatus.
 */
package com.jalnerio.data.api.product.model.entities

import apimodel.ApiBatteryStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domainmodel.BatteryStatus
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ApiNewBattery(
    @Json(name = "status")
    val status: ApiBatteryStatus,
) : DomainMappable<BatteryStatus> {

    override fun mapToDomain(): BatteryStatus {
        return when (status) {
            ApiBatteryStatus.ENABLED -> BatteryStatus.Enabled
            ApiBatteryStatus.DISABLE -> BatteryStatus.Disabled
            // NOT_AVAILABLE and OTHER both become NotAvailable; the when has no else branch, so a
            // new ApiBatteryStatus value needs a branch here.
            ApiBatteryStatus.NOT_AVAILABLE,
            ApiBatteryStatus.OTHER -> BatteryStatus.NotAvailable
        }
    }
}
