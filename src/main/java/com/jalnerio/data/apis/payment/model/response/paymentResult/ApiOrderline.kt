/*
 * Describes one line of an order, with its product, shipping, prices and optional extras, decoded
 * by Moshi's generated adapter from the listed JSON keys.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.apis.core.model.product.ApiPartnerPromoCode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key price fills priceBeforeDiscount, and searchRelatedQuery fills
 * paymentSearchRelatedQuery. priceSalesTax, paymentSearchRelatedQuery and partnerPromoCode default
 * to null in the constructor.
 */
@JsonClass(generateAdapter = true)
data class ApiOrderline(
    @Json(name = "id") val id: Long,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "product") val product: ApiProduct,
    @Json(name = "shipping") val shipping: ApiShipping,
    @Json(name = "price") val priceBeforeDiscount: ApiPrice,
    @Json(name = "priceAfterDiscount") val priceAfterDiscount: ApiPrice,
    @Json(name = "priceSalesTax") val priceSalesTax: ApiPrice? = null,
    @Json(name = "discount") val discount: ApiPrice,
    @Json(name = "priceShipping") val priceShipping: ApiPrice,
    @Json(name = "coverage") val coverage: ApiCoverage?,
    @Json(name = "searchRelatedQuery") val paymentSearchRelatedQuery: ApiPaymentSearchRelatedQuery? = null,
    @Json(name = "partnerPromoCode") val partnerPromoCode: ApiPartnerPromoCode? = null
)
