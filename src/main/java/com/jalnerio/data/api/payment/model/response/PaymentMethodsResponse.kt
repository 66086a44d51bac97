/*
 * Wraps the results array of payment methods. results has no default, so a reply without it fails
 * to parse.
 */
package com.jalnerio.data.api.payment.model.response

import com.jalnerio.data.api.payment.model.response.entities.PaymentMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentMethodsResponse(
    @Json(name = "results")
    val results: List<PaymentMethod>
)
