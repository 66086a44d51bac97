/*
 * Holds one recommendation response (the product list plus the request and widget identifiers,
 * each defaulting to empty when absent) and flattens it into domain ProductRecommendation objects.
 */
package com.jalnerio.data.apis.recommendation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.listing.ProductRecommendation
import app.bellatix.ReviewRating
import app.bellatix.SpecialOfferType

@JsonClass(generateAdapter = true)
data class ApiRecommendation(
        @Json(name = "products") val products: List<ApiProductRecommendation> = listOf(),
        @Json(name = "recommendationRequestId") val recommendationId: String = "",
        @Json(name = "widgetId") val widgetId: String = ""
) {
    /**
     * Each product is combined with its own listing (id, price, grade, offerType and warranty are
     * read through with) and with the response-level recommendationId and widgetId. A missing
     * name, category or first image becomes an empty string; for example, an empty images list
     * gives thumbnail "". reviewRating and referencePrice stay null when absent.
     */
    fun toDomainModels(): ArrayList<ProductRecommendation> {
        return products.map {
            with(it.listing) {
                ProductRecommendation(
                    productId = it.productId,
                    legacyProductId = it.legacyProductId,
                    listingId = id.toLong(),
                    brand = it.brand,
                    modelName = it.model ?: "",
                    price = price.mapToDomain(),
                    title = it.modelTitle,
                    thumbnail = it.images.firstOrNull() ?: "",
                    category = it.category ?: "",
                    recommendationId = recommendationId,
                    widgetId = widgetId,
                    grade = grade.mapToDomain(),
                    specialOfferType = SpecialOfferType(offerType.value),
                    subtitleElements = it.subtitleElements,
                    warranty = warranty,
                    reviewRating = it.reviewRating?.let { ratings -> ReviewRating(ratings.average, ratings.count) },
                    referencePrice = it.referencePrice?.mapToDomain()
                )
            }
        } as ArrayList<ProductRecommendation>
    }
}
