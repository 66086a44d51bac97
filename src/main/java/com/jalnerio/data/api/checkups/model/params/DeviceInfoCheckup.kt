/*
 * Holds the device details of a checkup as a Moshi data class, with a default for every property,
 * so any JSON key may be absent.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several JSON keys differ from the property names: totalDiskCapacity maps to diskCapacity,
 * freeDiskCapacity to diskCapacityFree, freeMemory to memoryFree, and totalMemory to memoryTotal.
 * An absent osName becomes Android.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoCheckup(
    @Json(name = "battery") val battery: BatteryCheckup? = null,
    @Json(name = "identifiers") val identifiers: IdentifiersCheckup? = null,
    @Json(name = "locale") val locale: String = "",
    @Json(name = "manufacturer") val manufacturer: String? = null,
    @Json(name = "modelIdentifier") val modelIdentifier: String? = null,
    @Json(name = "modelName") val modelName: String = "",
    @Json(name = "network") val network: NetworkCheckup? = null,
    @Json(name = "osName") val osName: String = "Android",
    @Json(name = "osVersion") val osVersion: String = "",
    @Json(name = "totalDiskCapacity") val diskCapacity: Double = 0.0,
    @Json(name = "freeDiskCapacity") val diskCapacityFree: Double = 0.0,
    @Json(name = "freeMemory") val memoryFree: Double = 0.0,
    @Json(name = "totalMemory") val memoryTotal: Double = 0.0
)
