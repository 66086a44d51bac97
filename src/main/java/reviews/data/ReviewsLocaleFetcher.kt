/*
 * Loads one review in the device's default locale and wraps the outcome.
 */
package reviews.data

import app.pricing.ReviewsRepositoryContract
import java.util.Locale

class ReviewsLocaleFetcher(
    private val reviewsRepository: ReviewsRepositoryContract,
) : ReviewsLocaleFetcherContract {
    override suspend fun fetch(reviewId: String): AddressOrigin {
        // The tag is lowercased with the root locale, so "en-US" becomes "en-us".
        val locale = Locale.getDefault().toLanguageTag().lowercase(Locale.ROOT)

        // A successful load becomes Success, and any failure yields AddressFormState.
        return reviewsRepository.getReview(reviewId, locale).map {
            Success(it)
        }.getOrDefault(AddressFormState)
    }
}
