/*
 * Holds one recommended product for Moshi. Only uuid and listing lack defaults and must be
 * present, while every other field falls back to a default when absent. Several Kotlin names
 * differ from their JSON keys, such as model from "name" and productId from "uuid".
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiProductRecommendation(
    @Json(name = "brand") val brand: String = "",
    @Json(name = "name") val model: String? = "",
    @Json(name = "displayTitle") val modelTitle: String = "",
    @Json(name = "uuid") val productId: String,
    @Json(name = "id") val legacyProductId: String? = null,
    @Json(name = "images") val images: List<String> = emptyList(),
    @Json(name = "category") val category: String? = "",
    @Json(name = "subTitles") val subtitleElements: List<String> = emptyList(),
    @Json(name = "listing") val listing: ApiListingRecommendation,
    @Json(name = "reviewRating") val reviewRating: ApiReviewRating? = null,
    @Json(name = "referencePrice") val referencePrice: ApiPrice? = null,
)
