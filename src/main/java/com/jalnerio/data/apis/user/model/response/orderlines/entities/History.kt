/*
 * Holds an order line's history reference read from JSON; every field is optional and null when
 * absent.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities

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
