/*
 * Discount rate text plus a display flag, which is false when the JSON omits it.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscountResult(
    @Json(name = "rate")
    val rate: String?,
    @Json(name = "isDisplayed")
    val isDisplayed: Boolean = false,
)
