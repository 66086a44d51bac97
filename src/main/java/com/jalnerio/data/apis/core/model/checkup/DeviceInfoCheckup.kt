/*
 * Holds one device checkup snapshot that is read from and written to JSON. Battery, identifiers
 * and network data are nested objects; locale, model, OS and disk and memory figures are plain
 * values.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any JSON key may be missing. locale, modelName, osName,
 * osVersion and the four doubles can never be null.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoCheckup(
    @Json(name = "battery")
    val battery: BatteryCheckup? = null,
    @Json(name = "identifiers")
    val identifiers: IdentifiersCheckup? = null,
    @Json(name = "locale")
    val locale: String = "",
    @Json(name = "manufacturer")
    val manufacturer: String? = null,
    @Json(name = "modelIdentifier")
    val modelIdentifier: String? = null,
    @Json(name = "modelName")
    val modelName: String = "",
    @Json(name = "network")
    val network: NetworkCheckup? = null,
    @Json(name = "osName")
    val osName: String = "Android",
    @Json(name = "osVersion")
    val osVersion: String = "",
    @Json(name = "totalDiskCapacity")
    val diskCapacity: Double = 0.0,
    @Json(name = "freeDiskCapacity")
    val diskCapacityFree: Double = 0.0,
    @Json(name = "freeMemory")
    val memoryFree: Double = 0.0,
    @Json(name = "totalMemory")
    val memoryTotal: Double = 0.0
)
