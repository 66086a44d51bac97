package reviews.data

/**
 * The reviews use cases given together to the reviews screens.
 */
interface ReviewsUseCaseBundleContract
