/*
 * Holds one order from a payment result response, pairing each JSON key with a Kotlin property.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The key "id" fills orderId and "price" fills priceBeforeDiscount; no property is nullable, so
 * the JSON must give each key a non-null value.
 */
@JsonClass(generateAdapter = true)
internal data class ApiOrder(
    @Json(name = "id") val orderId: Long,
    @Json(name = "merchant") val merchant: ApiMerchant,
    @Json(name = "price") val priceBeforeDiscount: ApiPrice,
    @Json(name = "discount") val discount: ApiPrice,
    @Json(name = "orderlines") val orderlines: List<ApiOrderline>,
)
