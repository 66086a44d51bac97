/*
 * Turns the chosen sort and filter options into repository query parameters. It takes only the
 * first MinRate and MaxRate filters, marks the source when a SolvedClaimSource is present, and
 * passes the sort value through.
 */
package reviews.data

import app.pricing.ReviewsQueryParams
import app.review5.MaxRate
import app.review5.MinRate
import app.review5.ReviewsSortAndFiltersOptions
import app.review5.SolvedClaimSource

class BuildReviewsParamsUseCase : BuildReviewsParamsUseCaseContract {

    override fun build(reviewsSortAndFilterOptions: ReviewsSortAndFiltersOptions, page: Int?): ReviewsQueryParams {

        // Only the first MinRate counts and later ones are ignored. With none present the bound is
        // null, and the same holds for MaxRate.
        val gteRatesFilter = reviewsSortAndFilterOptions.filters.filterIsInstance<MinRate>().firstOrNull()?.value
        val lteRatesFilter = reviewsSortAndFilterOptions.filters.filterIsInstance<MaxRate>().firstOrNull()?.value

        // Any SolvedClaimSource entry sets source to "solved_claim"; without one, source is null.
        val solvedClaim = if (reviewsSortAndFilterOptions.filters.filterIsInstance<SolvedClaimSource>().firstOrNull() != null)
            "solved_claim"
        else
            null

        // The page argument is placed in pageSize unchanged, so a null page leaves it null.
        return ReviewsQueryParams(
            sortOption = reviewsSortAndFilterOptions.sort.value,
            minRate = gteRatesFilter,
            maxRate = lteRatesFilter,
            source = solvedClaim,
            pageSize = page
        )
    }
}
