package wc

import app.mapper.DomainModel

/**
 * The average rate of a product and its number of reviews.
 */
data class ProductReviewsRateModel(
    val averageRate: Double,
    val reviewsCount: Int,
) : DomainModel
