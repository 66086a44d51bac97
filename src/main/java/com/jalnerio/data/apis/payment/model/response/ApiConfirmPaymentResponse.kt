/*
 * Models a payment confirmation: a required success flag and an optional next action that defaults
 * to null when the JSON omits it.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction as PaymentActionAdapters

@JsonClass(generateAdapter = true)
data class ApiConfirmPaymentResponse(
    @Json(name = "success") val isSuccess: Boolean,
    @Json(name = "nextAction") val nextAction: PaymentActionAdapters? = null
)
