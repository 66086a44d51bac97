/*
 * Describes one order line read from JSON by a Moshi adapter generated from the JsonClass
 * annotation, mapping keys such as state, product and delivery onto properties with different
 * names.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice
import java.util.Date

/**
 * No property has a default value, so every key must be present; only the four nullable properties
 * accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class OrderLineResponse(
    @Json(name = "orderlineId")
    val orderlineId: Long,
    @Json(name = "publicId")
    val publicId: String,
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "state")
    val stateResponse: OrderLineStateResponse,
    @Json(name = "creationDate")
    val creationDate: Date,
    @Json(name = "refundDate")
    val refundDate: Date?,
    @Json(name = "product")
    val productResponse: ProductResponse,
    @Json(name = "price")
    val price: ApiPrice?,
    @Json(name = "delivery")
    val deliveryResponse: DeliveryResponse?,
    @Json(name = "customerRequestId")
    val customerRequestId: Long?
)
