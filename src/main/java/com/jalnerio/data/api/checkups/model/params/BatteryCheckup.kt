/*
 * Describes a battery reading for JSON: status strings, integer level, usage, temperature and
 * capacities, and a float tension.
 */
package com.jalnerio.data.api.checkups.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to empty strings and zeros, except the two capacities, which default to
 * -1.
 */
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
    val tension: Float = 0f,
    
    @Json(name = "originalCapacity")
    val originalCapacity: Int = -1,
    
    @Json(name = "currentCapacity")
    val currentCapacity: Int = -1
)
