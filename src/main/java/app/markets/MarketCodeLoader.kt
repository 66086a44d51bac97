/*
 * Turns the current market's ISO country code into a LocaleCountry through FormUtils and returns
 * it as a one-element list.
 */
package app.markets

import app.continuation2.MarketRepository
import app.support2.FormUtils
import locale.LocaleCountry

class MarketCodeLoader(
    private val marketsRepository: MarketRepository,
) : MarketCodeSource {

    override suspend fun loadMarketCode(): List<LocaleCountry> {
        val currentMarket = marketsRepository.getCurrentMarket()
        val countryCode = FormUtils.countryFromIsoCode(currentMarket.countryCode)
        return listOf(countryCode)
    }
}
