/*
 * Builds the country choices for the current MarketPlace from locally stored markets, on the
 * Default dispatcher, with the current country first.
 */
package app.markets

import app.continuation2.MarketRepository
import kotlinx.coroutines.withContext
import locale.LocaleCountry
import java.util.Locale

class MarketCountriesUseCase(
    private val marketsRepository: MarketRepository,
    private val getMarkets: MarketsLoader,
) {

    suspend fun getCountryNames() = withContext(kotlinx.coroutines.Dispatchers.Default) {
        val currentMarket = marketsRepository.getCurrentMarket()

        // A failed local load gives null here and so an empty list at the end.
        val countryIsoCodes = getMarkets(RemoteLocalSource.LOCAL)
            .getOrNull()
            ?.filter { it.marketPlaceCode == currentMarket.marketPlaceCode }
            ?.map { it.countryCode }

        countryIsoCodes
            ?.map { countryIsoCode ->
                val locale = Locale("", countryIsoCode)
                // The title is the country's display name in the default locale, since the Locale
                // has no language.
                LocaleCountry(
                    title = locale.displayCountry,
                    isoCode = countryIsoCode,
                )
            }
            ?.sortedWith(
                compareBy<LocaleCountry>(
                    { it.isoCode != currentMarket.countryCode },
                    { it.title },
                ),
            )
            ?: emptyList()
    }
}
