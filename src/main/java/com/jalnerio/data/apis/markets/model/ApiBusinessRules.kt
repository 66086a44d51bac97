/*
 * Holds three nullable feature flags mapped by Moshi, each false by default; buybackEnabled maps
 * to the JSON key buybackv2Enabled.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBusinessRules(
    @Json(name = "buybackv2Enabled")
    val buybackEnabled: Boolean? = false,
    @Json(name = "whatsAppEnabled")
    val whatsAppEnabled: Boolean? = false,
    @Json(name = "swapEnabled")
    val swapEnabled: Boolean? = false

)
