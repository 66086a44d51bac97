/*
 * Returns the currency code of the repository's current market.
 */
package app.pricing.usecases

import app.continuation2.MarketRepository

class CurrencyCodeUseCase(private val repository: MarketRepository) : GetCurrencyCodeUseCase {
    override suspend fun fetchCurrencyCode(): String = repository.getCurrentMarket().currencyCode
}
