/*
 * Wraps a single Long id; Moshi serializes it with ApiSourcingOrderJsonAdapter.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiSourcingOrder(
    @Json(name = "id")
    val id: Long
)
