/*
 * Holds payment creation input: four required strings, plus an optional promotion code, promotion
 * amount and fingerprint that may each be null.
 */
package com.jalnerio.data.api.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePaymentRequest(
    @Json(name = "bm_code") val bmCode: String,
    @Json(name = "cancel_url") val cancelUrl: String,
    @Json(name = "success_url") val successUrl: String,
    @Json(name = "channel") val channel: String,
    @Json(name = "promotion_code_pk") val promotionCodePk: String?,
    @Json(name = "amount_promotion") val amountPromotion: Double?,
    @Json(name = "talreria_fingerprint") val fingerprint: String?
)
