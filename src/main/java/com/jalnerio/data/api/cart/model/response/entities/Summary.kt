/*
 * Holds the cart summary totals decoded from snake_case JSON keys; every property has a default,
 * so missing keys give zero, false or null, and SummaryJsonAdapter reads and writes it.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Summary(
    @Json(name = "total_price")
    val totalPrice: Double = 0.0,
    @Json(name = "total_quantity")
    val totalQuantity: Int = 0,
    @Json(name = "eligible_to_oney")
    val eligibleToOney: Boolean = false,
    @Json(name = "service_fee")
    val serviceFee: ApiPrice? = null,
    @Json(name = "total_price_without_addon_service")
    val totalPriceWithoutAddonService: ApiPrice? = null
)
