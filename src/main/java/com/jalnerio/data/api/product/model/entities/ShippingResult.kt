/*
 * Describes one shipping option by its delay in hours, its price and its provider name, all
 * nullable and null by default.
 */
package com.jalnerio.data.api.product.model.entities

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShippingResult(
    @Json(name = "delayInHours") val delayInHours: Int? = null,
    @Json(name = "price") val price: ApiPrice? = null,
    @Json(name = "provider") val provider: String? = null,
)
