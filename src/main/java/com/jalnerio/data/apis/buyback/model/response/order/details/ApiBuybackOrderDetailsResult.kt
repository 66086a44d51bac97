/*
 * Pairs a detailed order with its product and shipping data, and all three properties are declared
 * non-null.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackProduct
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackOrderDetailsResult(
    @Json(name = "order")
    val order: ApiBuybackOrderDetailed,
    @Json(name = "product")
    val product: ApiBuybackProduct,
    @Json(name = "shipping")
    val shipping: ApiBuybackShipping
)
