/*
 * Product page state for an unavailable product, with its related lists and reviews.
 */
package product.state

import app.catalog.model.Product as Product2

data class OutOfStock(
    val product: Product2,
    val cousins: List<*>,
    val history: List<*>,
    val reviews: ProductPageReviews,
) : ProductState()
