/*
 * Request body for creating a payment, mapping snake_case JSON keys plus "deviceId" to properties,
 * with a nested PaymentMethod and its optional Config. Moshi generates an adapter for each of the
 * three classes. Only the properties marked SkipNullSerialization use that qualified adapter;
 * promotionCodePk and amountPromotion are nullable without it.
 */
package com.jalnerio.data.apis.payment.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.json.annotation.SkipNullSerialization

@JsonClass(generateAdapter = true)
data class ApiCreatePaymentRequest(
    @Json(name = "bm_code")
    val bmCode: String,
    @Json(name = "cancel_url")
    val cancelUrl: String,
    @Json(name = "success_url")
    val successUrl: String,
    @Json(name = "channel")
    val channel: String,
    @Json(name = "promotion_code_pk")
    val promotionCodePk: String?,
    @Json(name = "amount_promotion")
    val amountPromotion: Double?,
    @Json(name = "talreria_fingerprint")
    @SkipNullSerialization
    val talreriaFingerprint: String?,
    @Json(name = "payment_method")
    val paymentMethod: PaymentMethod,
    @Json(name = "deviceId")
    @SkipNullSerialization
    val deviceId: String?,
) {
    /**
     * config defaults to null, so the generated reader takes the default-constructor path when the
     * key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class PaymentMethod(
        @Json(name = "reference")
        val reference: String,
        @Json(name = "config")
        @SkipNullSerialization
        val config: Config? = null,
    ) {
        /**
         * Both fields are nullable, have no defaults, and carry the SkipNullSerialization
         * qualifier.
         */
        @JsonClass(generateAdapter = true)
        data class Config(
            @Json(name = "issuer_id")
            @SkipNullSerialization
            val issuerId: String?,
            @Json(name = "gateway_token_reference")
            @SkipNullSerialization
            val gatewayTokenReference: String?,
        )
    }
}
