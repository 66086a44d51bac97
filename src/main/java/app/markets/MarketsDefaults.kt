/*
 * Implements MarketsConfig and holds a private default country list: Spain, then France.
 */
package app.markets

import app.continuation2.MarketRepository
import config2.Country

class MarketsDefaults(
    marketsRepository: MarketRepository,
) : MarketsConfig {

    private companion object {
        val hardcodedDefaultCountries = listOf(
            Country.SPAIN,
            Country.FRANCE,
        )
    }
}
