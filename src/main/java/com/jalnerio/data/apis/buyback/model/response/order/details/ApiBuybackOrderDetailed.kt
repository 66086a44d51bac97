/*
 * Detailed view of a buyback order read from JSON. Id, price and merchant company are required.
 * Counter-offer price, offer expiry days and transfer certificate link default to null, and
 * customer assessments default to an empty list when left out.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackOrderDetailed(
    @Json(name = "id") val id: String,
    @Json(name = "price") val price: ApiPrice,
    @Json(name = "counterOfferPrice") val counterOfferPrice: ApiPrice? = null,
    @Json(name = "offerExpiryDays") val offerExpiryDays: Int? = null,
    @Json(name = "customerAssessment") val customerAssessment: List<ApiBuybackCustomerAssessment> = emptyList(),
    @Json(name = "merchantCompany") val merchantCompany: String,
    @Json(name = "transferCertificateLink") val transferCertificateLink: ApiLink? = null,
)
