/*
 * Links an order and one of its order lines by id and a type string; every field defaults to null.
 */
package com.jalnerio.data.api.user.model.response.orderlines.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
    @Json(name = "orderId")
    val orderId: Long? = null,
    @Json(name = "orderlineId")
    val orderlineId: Long? = null,
    @Json(name = "orderlineType")
    val orderlineType: String? = null
)
