/*
 * Answers, on each call, whether the repository's current market is in Italy, the only allowed
 * country.
 */
package app.markets

import app.continuation2.MarketRepository
import config2.Country

class ItalyMarketChecker(
    private val repository: MarketRepository,
) : Flags {

    private val allowedCountries = listOf(Country.ITALY)

    override suspend fun isAllowedMarket(): Boolean {
        return allowedCountries.contains(repository.getCurrentMarket().country)
    }
}
