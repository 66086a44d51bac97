/*
 * Picks the market the app runs in from three sources: stored market places, a remote list and a
 * configuration bundled with the app. resolveMarket reads the store under a timeout, fetches the
 * remote list, then hands off to loadMarkets when the store holds no markets or to
 * reconcileMarkets otherwise. Every path that returns a market first reports it to analytics
 * through trackMarkets. Every path except a remote list used as-is then writes the chosen list
 * back to the repository. With no usable source the call throws.
 */
package app.markets

import app.analytics.properties.AutoSelectedMarket
import app.analytics.properties.CurrentMarket
import app.analytics.properties.MarketLanguage
import app.continuation2.MarketRepository
import app.logging.util.debug2
import app.logging.util.warn2
import app.state5.Logger2
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.withTimeoutOrNull
import market.Market
import market.MarketPlace
import market.autoSelectedMarket
import market.currentMarket
import market.defaultMarketOrNull
import java.util.concurrent.TimeUnit

class MarketSelector(
    private val analytics: AnalyticsRouter,
    private val repository: MarketRepository,
    val getMarketPlaces: MarketDataSource,
    private val logger: Logger2,
) {

    /**
     * 10 seconds, that is 10,000 ms; it bounds only the persisted read, not the remote fetch.
     */
    private val timeoutMillis = TimeUnit.SECONDS.toMillis(10L)

    /**
     * Prefers persisted markets, reconciled against the remotely sourced list; with none persisted,
     * uses that list, then the bundled configuration, and throws if all are empty.
     */
    suspend fun resolveMarket(): Market {
        // A read of the stored market places that takes over ten seconds yields null here, which is
        // treated like an empty store.
        val persistedMarketPlaces = withTimeoutOrNull(timeoutMillis) {
            // getOrNull turns a failed read into null as well, so failure and timeout take the
            // same path.
            repository.fetchMarketPlaces(remote = false).getOrNull()
        }
        // Fetched on every call, even when markets are persisted, because reconcileMarkets
        // compares the persisted markets against this list.
        val remoteMarketPlace = getMarketPlaces.fetchMarketsFrom(fromSource = RemoteLocalSource.REMOTE).getOrNull()

        // `!= true` catches a null list and also a list whose market places all hold no markets.
        if (persistedMarketPlaces?.hasMarkets != true) {
            return loadMarkets(remoteMarketPlace)
        }
        return reconcileMarkets(persistedMarketPlaces, remoteMarketPlace)
    }

    /**
     * A remote list with markets is returned without being saved. The embedded list is saved
     * before it is used, and it is accepted whenever its list of market places is non-empty.
     */
    suspend fun loadMarkets(remoteMarketPlace: List<MarketPlace>?): Market {
        if (remoteMarketPlace?.hasMarkets == true) {
            trackMarkets(remoteMarketPlace)
            return remoteMarketPlace.currentMarket()
        }
        // Fall back to the configuration bundled with the app
        val embeddedMarketPlaces = getMarketPlaces.fetchMarketsFrom(fromSource = RemoteLocalSource.EMBEDDED).getOrNull()
        return when {
            embeddedMarketPlaces?.isNotEmpty() == true -> {
                trackMarkets(embeddedMarketPlaces)
                repository.saveMarketPlaces(embeddedMarketPlaces)
                embeddedMarketPlaces.currentMarket()
            }
            else -> {
                logger.debug2("Can't fetch markets from embedded configuration file")
                // error throws IllegalStateException, which propagates out of resolveMarket to its
                // caller.
                error("No markets configuration could have been retrieved")
            }
        }
    }

    /**
     * Three outcomes: without remote markets, the persisted list is kept. If the remote current
     * market's country exists among the persisted markets, the default flags are rebuilt.
     * Otherwise the persisted list is kept and a warning is logged.
     */
    suspend fun reconcileMarkets(persistedMarketPlace: List<MarketPlace>, remoteMarketPlace: List<MarketPlace>?): Market {
        return when {
            remoteMarketPlace?.hasMarkets != true -> {
                trackMarkets(persistedMarketPlace)
                repository.saveMarketPlaces(persistedMarketPlace)
                persistedMarketPlace.currentMarket()
            }

            else -> {
                val remoteMarket = remoteMarketPlace.currentMarket()
                // Matches by country code only, and the first hit across all persisted market
                // places wins.
                val persistedMarket = persistedMarketPlace
                    .flatMap { marketPlace -> marketPlace.markets }
                    .firstOrNull { market -> market.countryCode == remoteMarket.countryCode }
                when {
                    // Example: persisted France (current) and Spain, with Spain the remote current
                    // and default market. Spain is found, so Spain gets isDefault true and France
                    // false. France stays current and is returned.
                    persistedMarket != null -> {
                        // Persisted markets matching the remote default market are flagged as auto-selected
                        val remoteDefaultMarket = remoteMarketPlace
                            .flatMap { marketPlace -> marketPlace.markets }
                            .defaultMarketOrNull()
                        // Rebuilds every persisted market unchanged except isAutoSelected (this
                        // version's isDefault, which autoSelectedMarket reads), which is true only
                        // where its country matches the remote default; with no remote default,
                        // every flag becomes false. The user's current market is kept.
                        val defaultMarket = persistedMarketPlace.map { marketPlace ->
                            MarketPlace(
                                name = marketPlace.name,
                                code = marketPlace.code,
                                markets = marketPlace.markets.map { market ->
                                    Market(
                                        country = market.country,
                                        marketPlaceCode = market.marketPlaceCode,
                                        locale = market.locale,
                                        isDefault = remoteDefaultMarket?.countryCode == market.countryCode,
                                        isCurrent = market.isCurrent,
                                        rules = market.rules,
                                        baseUrl = market.baseUrl,
                                        currencyCode = market.currencyCode,
                                        dynamicKeys = market.dynamicKeys,
                                        webUrls = market.webUrls,
                                        emails = market.emails,
                                        authenticationConfig = market.authenticationConfig,
                                    )
                                },
                            )
                        }
                        // Tracking and saving use the rebuilt list, so analytics and the store
                        // both see the new auto-selected flags.
                        trackMarkets(defaultMarket)
                        repository.saveMarketPlaces(defaultMarket)
                        defaultMarket.currentMarket()
                    }

                    else -> {
                        // The remote list is ignored here: the persisted list is saved unchanged,
                        // and the unmatched remote market is attached to the warning.
                        trackMarkets(persistedMarketPlace)
                        repository.saveMarketPlaces(persistedMarketPlace)
                        logger.warn2(
                            msg = "Persisted market doesn't match any markets fetched from network",
                            property = { remoteMarket },
                        )
                        persistedMarketPlace.currentMarket()
                    }
                }
            }
        }
    }

    /**
     * Sends three user properties: the auto-selected market's country code, then the current
     * market's country code and its locale as a language tag.
     */
    private fun trackMarkets(marketPlaces: List<MarketPlace>) {
        val defaultMarket = marketPlaces.currentMarket()
        val autoSelectedMarket = marketPlaces.autoSelectedMarket()
        analytics.trackUserProperty(
            AutoSelectedMarket(value = autoSelectedMarket.countryCode),
        )
        analytics.trackUserProperty(
            CurrentMarket(value = defaultMarket.countryCode),
        )
        analytics.trackUserProperty(
            MarketLanguage(value = defaultMarket.locale.toLanguageTag()),
        )
    }

    /**
     * True when at least one market place holds at least one market; an empty list gives false.
     */
    private val List<MarketPlace>.hasMarkets: Boolean
        get() {
            return flatMap { marketPlace -> marketPlace.markets }.isNotEmpty()
        }
}
