/*
 * Wraps a loaded product review as a successful AddressOrigin outcome.
 */
package reviews.data

import app.review5.ProductReview

data class Success(val review: ProductReview) : AddressOrigin()
