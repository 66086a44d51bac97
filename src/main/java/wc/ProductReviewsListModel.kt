package wc

import app.mapper.DomainModel

/**
 * A page of reviews of a product, with the total count.
 */
data class ProductReviewsListModel(
    val count: Int,
    val results: List<ProductReviewModel>,
) : DomainModel
