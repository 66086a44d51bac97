package reviews.data

/**
 * Outcome of fetching one review: [Success] with the review, or [AddressFormState] when the fetch
 * failed.
 */
sealed class AddressOrigin
