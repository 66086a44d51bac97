/*
 * Holds the reply to a payment creation, parsed by Moshi's generated adapter, and maps it to a
 * PaymentCreateModel. Missing keys fall back to empty strings, zero, false or an empty map.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.parcel2.BmCode
import qc.PaymentCreateModel

/**
 * paymentId is the only property with no default, so the generated adapter throws when the key is
 * absent or null.
 */
@JsonClass(generateAdapter = true)
internal data class PaymentCreateResponse(
    @Json(name = "bm_code")
    val bmCode: String = "",
    @Json(name = "brand_code")
    val brandCode: String = "",
    @Json(name = "country_code")
    val countryCode: String = "",
    @Json(name = "currency")
    val currency: String = "",
    @Json(name = "payment_id")
    val paymentId: String,
    @Json(name = "payment_pk")
    val paymentPk: Long = 0,
    @Json(name = "psp_code")
    val pspCode: String = "",
    @Json(name = "redirect_data")
    val redirectData: Map<String, Any> = mapOf(),
    @Json(name = "redirect_method")
    val redirectMethod: String = "",
    @Json(name = "redirect_url")
    val redirectUrl: String = "",
    @Json(name = "skip_authorise")
    val skipAuthorise: Boolean = false
) : DomainMappable<PaymentCreateModel> {
    /**
     * Values are copied unchanged, so any defaults carry into the domain model.
     */
    override fun mapToDomain(): PaymentCreateModel {
        // Only bmCode is wrapped, in BmCode. redirectData keeps Moshi's untyped values, where JSON
        // numbers arrive as Double.
        return PaymentCreateModel(
            bmCode = BmCode(bmCode),
            brandCode = brandCode,
            countryCode = countryCode,
            currency = currency,
            paymentId = paymentId,
            paymentPK = paymentPk,
            pspCode = pspCode,
            redirectData = redirectData,
            redirectMethod = redirectMethod,
            redirectUrl = redirectUrl,
            skipAuthorise = skipAuthorise,

        )
    }
}
