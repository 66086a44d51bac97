/*
 * Holds the error body that a coupon check returns, which is one required errorMessage string, and
 * maps it to CheckCouponErrorResponse by passing that text through as its message.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.parcel2.Invalid as CheckCouponErrorResponse // the lost payment.CheckCouponResult.CheckCouponErrorResponse: the refused coupon's message (as app.cart.util.mapCouponError builds it)

@JsonClass(generateAdapter = true)
data class CheckCouponErrorResponseApi(
    @Json(name = "errorMessage")
    val errorMessage: String
) : DomainMappable<CheckCouponErrorResponse> {
    override fun mapToDomain(): CheckCouponErrorResponse = CheckCouponErrorResponse(
        message = errorMessage
    )
}
