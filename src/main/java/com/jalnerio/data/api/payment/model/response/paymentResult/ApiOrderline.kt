/*
 * Holds one line of an order, with quantity, product, shipping, four price amounts and an optional
 * coverage, mapped from the JSON keys named in its annotations.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * coverage is the only nullable property, so its key may be left out; every other key must be
 * present, and "price" fills priceBeforeDiscount.
 */
@JsonClass(generateAdapter = true)
internal data class ApiOrderline(
    @Json(name = "id") val id: Long,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "product") val product: ApiProduct,
    @Json(name = "shipping") val shipping: ApiShipping,
    @Json(name = "price") val priceBeforeDiscount: ApiPrice,
    @Json(name = "priceAfterDiscount") val priceAfterDiscount: ApiPrice,
    @Json(name = "discount") val discount: ApiPrice,
    @Json(name = "priceShipping") val priceShipping: ApiPrice,
    @Json(name = "coverage") val coverage: ApiCoverage?
)
