package app.markets

import app.analytics.events.UserMarketTracking
import market.Market

// Kept out of the build: MarketSwitcher.switchMarket's line after setCurrentMarket; no file holds UserMarketTracking.
internal fun lostSwitchMarket(market: Market) {
    UserMarketTracking.countryCode = market.countryCode
}
