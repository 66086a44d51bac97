package reviews.data

/**
 * Tells whether the current market is France.
 */
interface IsFranceMarketUseCaseContract {
    suspend operator fun invoke(): Boolean
}
