package app.markets

import app.coroutines.DefaultDispatchersProvider
import app.coroutines.DispatchersProvider
import app.continuation2.MarketRepository
import kotlinx.coroutines.withContext
import locale.LocaleCountry
import java.util.Locale

class MarketCountriesUseCase(
    private val marketsRepository: MarketRepository,
    private val getMarkets: MarketsLoader,
    private val dispatchersProvider: DispatchersProvider = DefaultDispatchersProvider(),
) {

    /**
     * Uses only locally stored markets, limited to the current MarketPlace.
     */
    suspend fun getCountryNames() = withContext(dispatchersProvider.defaultDispatcher) {
        val currentMarket = marketsRepository.getCurrentMarket()

        val countryIsoCodes = getMarkets(RemoteLocalSource.LOCAL)
            .getOrNull()
            ?.filter { it.marketPlaceCode == currentMarket.marketPlaceCode }
            ?.map { it.countryCode }

        // Yields an empty list when loading fails. Sorting puts the current country first (false
        // orders before true), then the rest alphabetically by display name, e.g. current FR, then
        // Belgium, Germany.
        countryIsoCodes
            ?.map { countryIsoCode ->
                val locale = Locale("", countryIsoCode)
                LocaleCountry(
                    country = locale.displayCountry,
                    countryIsoCode = countryIsoCode,
                )
            }
            ?.sortedWith(
                compareBy<LocaleCountry>(
                    { it.countryIsoCode != currentMarket.countryCode },
                    { it.country },
                ),
            )
            ?: emptyList()
    }
}
