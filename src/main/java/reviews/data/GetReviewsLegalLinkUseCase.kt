package reviews.data

/**
 * Gives the web address of the reviews' legal page for the current market.
 */
interface GetReviewsLegalLinkUseCase {
    suspend operator fun invoke(): String
}
