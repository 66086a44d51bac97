package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.api.HttpMethod
import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction as PaymentActionAdapters

/**
 * Represents the create payment response data.
 *
 * @param bmCode The bm_code.
 * @param countryCode The country_code.
 * @param currency The currency.
 * @param paymentId The payment_id.
 * @param gatewayReference The gateway_reference.
 * @param gatewayTokenReference The gateway_token_reference.
 * @param paymentPk The payment_pk.
 * @param pspCode The psp_code.
 * @param redirectData The redirect_data.
 * @param redirectMethod The redirect_method.
 * @param redirectUrl The redirect_url.
 * @param skipAuthorise True if the payment authorisation should be skipped, false otherwise.
 * @param nextAction The next action required.
 */
@JsonClass(generateAdapter = true)
internal data class ApiPaymentCreateResponse(
    // Missing as per `bm_code` key.
    @Json(name = "bm_code")
    val bmCode: String = "",

    // Missing as per `brand_code` key.
    @Json(name = "brand_code")
    val brandCode: String = "",

    // Missing as per `country_code` key.
    @Json(name = "country_code")
    val countryCode: String = "",

    // Missing as per `currency` key.
    @Json(name = "currency")
    val currency: String = "",

    // Not nullable as per `payment_id` key.
    @Json(name = "payment_id")
    val paymentId: String,

    // Nullable as per `gateway_reference` key.
    @Json(name = "gateway_reference")
    val gatewayReference: String? = null,

    // Nullable as per `gateway_token_reference` key.
    @Json(name = "gateway_token_reference")
    val gatewayTokenReference: String? = null,

    // Missing as per `payment_pk` key.
    @Json(name = "payment_pk")
    val paymentPk: Long = 0,

    // Missing as per `psp_code` key.
    @Json(name = "psp_code")
    val pspCode: String = "",

    // Missing as per `redirect_data` key.
    @Json(name = "redirect_data")
    val redirectData: Map<String, Any?>? = null,

    // Missing as per `redirect_method` key.
    @Json(name = "redirect_method")
    val redirectMethod: HttpMethod? = null,

    // Missing as per `redirect_url` key.
    @Json(name = "redirect_url")
    val redirectUrl: String = "",

    // Missing as per `skip_authorise` key.
    @Json(name = "skip_authorise")
    val skipAuthorise: Boolean = false,

    // Missing as per `next_action` key.
    @Json(name = "next_action")
    val nextAction: PaymentActionAdapters? = null
)
