/*
 * Describes a payment method decoded by Moshi, where the bm code and the psp code can each arrive
 * under a snake_case key or a camelCase key. Only networks and group must be present; every other
 * field is nullable or has a default. The computed bmCode and pspCode prefer the snake_case value
 * and throw only when they are read, so a method lacking both keys still parses.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.payment.api.ApiPspCode
import app.payment.api.Architecture
import app.payment.api.FraudCheckPartner

import com.squareup.moshi.JsonDataException

/**
 * @property bmCodePaymentMethodList bm code, preferred source of [bmCode]
 * @property bmCodePaymentResult bm code, fallback source of [bmCode]
 */
@JsonClass(generateAdapter = true)
data class ApiPaymentMethod(
    @Json(name = "networks") val networks: List<String>,
    @Json(name = "bm_code")
    val bmCodePaymentMethodList: String? = null,
    @Json(name = "bmCode")
    val bmCodePaymentResult: String? = null,
    @Json(name = "group") val group: String,
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "errors") val errors: List<String>? = null,
    @Json(name = "promo_code_enabled") val promoCodeEnabled: Boolean? = null,
    @Json(name = "psp_code")
    val pspCodePaymentMethodList: ApiPspCode? = null,
    @Json(name = "pspCode")
    val pspCodePaymentResult: ApiPspCode? = null,
    @Json(name = "reference") val reference: String = "",
    @Json(name = "config") val configuration: ApiPaymentMethodConfiguration? = null,
    @Json(name = "architecture") val architecture: Architecture? = null,
    @Json(name = "fraud_check_partner") val fraudCheckPartner: FraudCheckPartner? = null,
) {
    /**
     * Read on each access. For example, bm_code null and bmCode "A" gives "A"; when both are null,
     * the JsonDataException is raised here at read time, not during parsing.
     */
    val bmCode: String
        get() = bmCodePaymentMethodList ?: bmCodePaymentResult
            ?: throw JsonDataException("The payment method should have a bm code")

    /**
     * Same rule as bmCode: psp_code wins over pspCode, and reading this when both are null throws
     * JsonDataException.
     */
    val pspCode: ApiPspCode
        get() = pspCodePaymentMethodList ?: pspCodePaymentResult
            ?: throw JsonDataException("The payment method should have a psp code")
}
