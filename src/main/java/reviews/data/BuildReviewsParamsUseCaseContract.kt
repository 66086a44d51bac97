package reviews.data

import app.pricing.ReviewsQueryParams
import app.review5.ReviewsSortAndFiltersOptions

/**
 * Turns the chosen sort and filters of the reviews list, and the page, into the query parameters
 * of the reviews request.
 */
interface BuildReviewsParamsUseCaseContract {
    fun build(reviewsSortAndFilterOptions: ReviewsSortAndFiltersOptions, page: Int?): ReviewsQueryParams
}
