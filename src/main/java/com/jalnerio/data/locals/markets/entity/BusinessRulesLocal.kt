/*
 * Holds three boolean flags, each false unless set, serialized to JSON through a Moshi-generated
 * adapter.
 */
package com.jalnerio.data.locals.markets.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessRulesLocal(
    val isBuybackEnabled: Boolean = false,
    val isWhatsAppEnabled: Boolean = false,
    val isSwapEnabled: Boolean = false
)
