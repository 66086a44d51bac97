package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Business rules for the market
 *
 * @property buybackEnabled Indicates if the buyback is enabled
 * @property whatsAppEnabled Indicates if the WhatsApp is enabled
 * @property swapEnabled Indicates if the swap of devices is enabled
 */
@JsonClass(generateAdapter = true)
data class JsonBusinessRules(
    @Json(name = "buybackv2Enabled") val buybackEnabled: Boolean? = false,
    @Json(name = "whatsAppEnabled") val whatsAppEnabled: Boolean? = false,
    @Json(name = "swapEnabled") val swapEnabled: Boolean? = false
)
