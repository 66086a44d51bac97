/*
 * Holds a payment authorisation reply parsed by Moshi and turns it into a PaymentAuthoriseModel,
 * field for field. Any key missing from the JSON falls back to null or false.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import qc.PaymentAuthoriseModel

@JsonClass(generateAdapter = true)
internal data class PaymentAuthoriseResponse(
    @Json(name = "issuer_url")
    val issuerUrl: String? = null,
    @Json(name = "paymentData")
    val paymentData: String? = null,
    @Json(name = "redirect_3d")
    val redirect3d: Boolean = false,
    @Json(name = "success")
    val success: Boolean = false
): DomainMappable<DomainModel> {
    /**
     * The return type is the general DomainModel, so callers see only that type and must cast to
     * reach the authorisation fields.
     */
    override fun mapToDomain(): DomainModel = PaymentAuthoriseModel(
        success = success,
        redirect3d = redirect3d,
        issuerUrl = issuerUrl,
        paymentData = paymentData
    )
}
