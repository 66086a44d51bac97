/*
 * Carries three nullable integer stock figures, stockForCommonDisplay, stockRawValue and
 * pressureStockLimit, each null by default.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockResult(
    @Json(name = "stockForCommonDisplay") val stockForCommonDisplay: Int? = null,
    @Json(name = "stockRawValue") val stockRawValue: Int? = null,
    @Json(name = "pressureStockLimit") val pressureStockLimit: Int? = null,
)
