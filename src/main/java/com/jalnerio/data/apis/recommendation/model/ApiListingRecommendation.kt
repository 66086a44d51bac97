/*
 * Holds one recommended listing's id, price, grade, offer type and warranty. Moshi generates its
 * adapter, and only warranty has a default, which is empty when the JSON omits it.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiOfferType
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiListingRecommendation(
    @Json(name = "id") val id: String,
    @Json(name = "price") val price: ApiPrice,
    @Json(name = "grade") val grade: ApiGrade,
    @Json(name = "offerType") val offerType: ApiOfferType,
    @Json(name = "warranty") val warranty: String = "",
)
