/*
 * Carries an order line's delivery details from JSON: carrier, tracking data and three dates. When
 * absent, delivered defaults to false and the other fields to null; DeliveryJsonAdapter reads and
 * writes it.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Delivery(
    @Json(name = "carrierName")
    val carrierName: String? = null,
    @Json(name = "delivered")
    val delivered: Boolean? = false,
    @Json(name = "deliveryDate")
    val deliveryDate: Date? = null,
    @Json(name = "maxDeliveryDate")
    val maxDeliveryDate: Date? = null,
    @Json(name = "minDeliveryDate")
    val minDeliveryDate: Date? = null,
    @Json(name = "trackingNumber")
    val trackingNumber: String? = null,
    @Json(name = "trackingUrl")
    val trackingUrl: String? = null
)
