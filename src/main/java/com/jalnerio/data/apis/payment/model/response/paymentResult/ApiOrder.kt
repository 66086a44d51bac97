/*
 * Holds one order from the payment result. Moshi's generated adapter maps the JSON keys id and
 * price onto orderId and priceBeforeDiscount, and maps the rest by the same name.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOrder(
    @Json(name = "id") val orderId: Long,
    @Json(name = "merchant") val merchant: ApiMerchant,
    @Json(name = "price") val priceBeforeDiscount: ApiPrice,
    @Json(name = "discount") val discount: ApiPrice,
    @Json(name = "orderlines") val orderlines: List<ApiOrderline>
)
