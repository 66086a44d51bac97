package app.pricing.usecases

/**
 * Gives the currency code (ISO 4217, e.g. "EUR") that prices are shown in.
 */
interface GetCurrencyCodeUseCase {
    suspend fun fetchCurrencyCode(): String
}
