/*
 * Holds the payment-methods list that is decoded from the response's "results" array.
 */
package com.jalnerio.data.apis.payment.model.response

import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentMethod
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiPaymentMethodsResponse(
    @Json(name = "results") val results: List<ApiPaymentMethod>,
)
