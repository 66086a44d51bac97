/*
 * Holds one review sort together with a list of review filters.
 */
package app.review5

data class ReviewsSortAndFiltersOptions(
    val sort: ReviewsSort,
    val filters: List<ReviewFilter>,
)
