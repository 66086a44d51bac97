/*
 * Holds cart totals from the API, with @Json binding each property to a snake_case JSON key;
 * generateAdapter = true lets Moshi use ApiCartSummaryJsonAdapter.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only the two gross price properties have no default, so JSON missing either cannot build this
 * class; every other property falls back to its default.
 */
@JsonClass(generateAdapter = true)
data class ApiCartSummary(
    @Json(name = "total_price")
    val totalPrice: Double = 0.0,
    @Json(name = "total_quantity")
    val totalQuantity: Int = 0,
    @Json(name = "eligible_to_oney")
    val eligibleToOney: Boolean = false,
    @Json(name = "service_fee")
    val serviceFee: ApiPrice? = null,
    @Json(name = "total_gross_price_without_addon_service")
    val totalGrossPriceWithoutAddonService: ApiPrice,
    @Json(name = "total_gross_price_without_bm_fee")
    val totalGrossPriceWithoutBmFee: ApiPrice,
    @Json(name = "total_price_includes_tax")
    val totalPriceIncludesTax: Boolean? = null,
    @Json(name = "total_price_after_buyback_with_currency")
    val totalPriceAfterBuybackWithCurrency: String? = null,
    @Json(name = "tax")
    val tax: ApiPrice? = null
)
