/*
 * Holds a discount rate text and a display flag; isDisplayed becomes false when its JSON key is
 * absent.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class DiscountResult(
    @Json(name = "rate")
    val rate: String?,
    @Json(name = "isDisplayed")
    val isDisplayed: Boolean = false
)
