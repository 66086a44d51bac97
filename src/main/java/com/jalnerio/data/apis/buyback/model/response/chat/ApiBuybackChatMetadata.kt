/*
 * Moshi model for a chat's order details, with JSON "id" mapped to orderId. counterOfferPrice is
 * the only nullable field and the only one with a default, null. The price, product, refurbisher,
 * customer and the posting flag are all non-null.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.buyback.model.response.sales.ApiBuybackProduct
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiBuybackChatMetadata(
    @Json(name = "id")
    val orderId: String,
    @Json(name = "state")
    val state: String,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "counterOfferPrice")
    val counterOfferPrice: ApiPrice? = null,
    @Json(name = "product")
    val product: ApiBuybackProduct,
    @Json(name = "refurbisher")
    val refurbisher: ApiBuybackChatRefurbisher,
    @Json(name = "customer")
    val customer: ApiBuybackChatCustomer,
    @Json(name = "isAllowedToPostMessage")
    val isAllowedToPostMessage: Boolean,
)
