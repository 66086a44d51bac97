package reviews.data

/**
 * Fetches one review in the device language.
 */
interface ReviewsLocaleFetcherContract {
    suspend fun fetch(reviewId: String): AddressOrigin
}
