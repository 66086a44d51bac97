package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three counts are optional and nullable, and no range is enforced on them.
 */
@JsonClass(generateAdapter = true)
data class StockResult(
    /**
     * Stock for common display
     */
    @Json(name = "stockForCommonDisplay")
    val stockForCommonDisplay: Int? = null,
    /**
     * Stock raw value.
     */
    @Json(name = "stockRawValue")
    val stockRawValue: Int? = null,
    /**
     * Stock pressure limit.
     */
    @Json(name = "pressureStockLimit")
    val pressureStockLimit: Int? = null
)
