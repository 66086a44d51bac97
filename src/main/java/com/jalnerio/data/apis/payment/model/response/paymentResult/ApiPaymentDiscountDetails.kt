/*
 * Holds the optional discount token of a payment result, mapped to the JSON key "token".
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPaymentDiscountDetails(

    @Json(name = "token")
    val token: String?
)
