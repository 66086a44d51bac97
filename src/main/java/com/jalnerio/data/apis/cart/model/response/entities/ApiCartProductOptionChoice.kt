/*
 * Describes one selectable shipping choice inside a cart product option, read from the JSON keys
 * named in each @Json annotation. Missing keys take the defaults below: -1 for shipperId and
 * shippingDelay, false for both flags, and empty strings for text.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.Rfc3339

/**
 * Nullable properties accept JSON null. The rest reject it during decoding, though an absent key
 * still gets its default.
 */
@JsonClass(generateAdapter = true)
data class ApiCartProductOptionChoice(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "shipping_id") val shippingId: String? = null,
    @Json(name = "price_with_currency") val value: String? = null,
    @Json(name = "hidden") val isHidden: Boolean = false,
    @Json(name = "selected") val selected: Boolean = false,
    @Json(name = "title") val title: String = "",
    @Json(name = "earliestArrivalDate") val earliestArrivalDate: Rfc3339? = null,
    @Json(name = "latestArrivalDate") val latestArrivalDate: Rfc3339? = null,
    @Json(name = "price") val price: Double = 0.0,
    @Json(name = "currency") val currency: String = "",
    @Json(name = "shipper_display") val shipperDisplay: String = "",
    @Json(name = "shipper_id") val shipperId: Long = -1,
    @Json(name = "shipping_delay") val shippingDelay: Int = -1
)
