/*
 * Product data nested in each orderline of the payment result;
 * ApiPaymentResultResponse.mapToDomain copies id, listingId, image, title and gradeName into
 * DomainOrderline but never reads grade.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiProduct(
    @Json(name = "id") val id: Long,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: String,
    @Json(name = "grade") val grade: Int,
    @Json(name = "gradeName") val gradeName: String,
    @Json(name = "listingId") val listingId: Long,
)
