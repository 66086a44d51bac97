/*
 * Holds optional order details (price, quantity, order id, currency and widget id), mapped from
 * JSON keys of the same names, all defaulting to null.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "price") val price: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "orderId") val orderId: String? = null,
    @Json(name = "currency") val currency: String? = null,
    @Json(name = "widgetId") val widgetId: String? = null,
)
