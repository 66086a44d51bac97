/*
 * Returns the reviews legal URL listed in the current market's web URLs.
 */
package reviews.data

import app.continuation2.MarketRepository

class MarketsFetcher(
    private val marketsRepository: MarketRepository,
) : GetReviewsLegalLinkUseCase {
    override suspend fun invoke(): String {
        return marketsRepository.getCurrentMarket().webUrls.reviewsLegalUrl
    }
}
