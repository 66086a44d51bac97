/*
 * Wraps the reviews summary that each product page state carries.
 */
package product.state

import app.review5.ReviewsSummary

data class ProductPageReviews(
    val reviewsRate: ReviewsSummary,
)
