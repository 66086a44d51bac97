package wc

import app.mapper.DomainModel

/**
 * One review of a product.
 */
data class ProductReviewModel(
    val comment: String,
    val dateReview: String,
    val firstName: String,
    val lastName: String,
    val rate: Double,
    val reviewOrderLineId: Long,
) : DomainModel
