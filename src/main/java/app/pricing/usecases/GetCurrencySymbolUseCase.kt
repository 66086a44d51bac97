package app.pricing.usecases

/**
 * Gives the symbol of the current market's currency.
 */
interface GetCurrencySymbolUseCase {
    suspend fun getCurrencySymbol(): String
}
