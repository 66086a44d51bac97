/*
 * One page of reviews with nullable cursors for neighbouring pages.
 */
package app.review5

public data class PaginatedProductReviews(
    public val nextCursor: String?,
    public val previousCursor: String?,
    public val results: ArrayList<ProductReview>
)
