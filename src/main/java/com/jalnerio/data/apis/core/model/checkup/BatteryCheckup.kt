/*
 * Describes battery state as JSON: charge status, health, level, usage percentage, technology,
 * temperature, tension as a float, and original and current capacity. The two capacities default
 * to -1, other numbers to 0 and strings to empty.
 */
package com.jalnerio.data.apis.core.model.checkup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryCheckup(
    @Json(name = "chargeStatus")
    val chargeStatus: String = "",
    @Json(name = "health")
    val health: String = "",
    @Json(name = "level")
    val level: Int = 0,
    @Json(name = "percentageOfBatteryUsed")
    val percentageOfBatteryUsed: Int = 0,
    @Json(name = "technology")
    val technology: String = "",
    @Json(name = "temperature")
    val temperature: Int = 0,
    @Json(name = "tension")
    val tension: Float = 0F,
    @Json(name = "originalCapacity")
    val originalCapacity: Int = -1,
    @Json(name = "currentCapacity")
    val currentCapacity: Int = -1
)
