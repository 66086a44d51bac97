package app.markets

import app.analytics.properties.CurrentMarket
import app.analytics.properties.MarketLanguage
import app.continuation2.MarketRepository
import app.resources10.LocaleManager
import com.jalnerio.foundation.analytics.AnalyticsRouter
import market.Market

/**
 * Makes a market the current one: stores it as current, switches the app's locale to it and sends
 * the user properties. The first commit's form (logout on a market place change, cart and payment
 * reset, API host switch) targets another version and is in LostMarketSwitcher.kt.
 */
class MarketSwitcher(
    private val analytics: AnalyticsRouter,
    private val localization: LocaleManager,
    private val repository: MarketRepository,
) : EldaTroHandler {

    override suspend fun switchMarket(market: Market) {
        repository.setCurrentMarket(market.countryCode)

        localization.setLocale(market.locale)

        // User properties are sent last, after the market and locale are already switched.
        analytics.trackUserProperty(CurrentMarket(market.countryCode))
        analytics.trackUserProperty(MarketLanguage(market.locale.toLanguageTag()))
    }
}
