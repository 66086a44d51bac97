package app.markets

import locale.LocaleCountry

/**
 * The countries a customer may sell from (CustomerAddressRepository's buyback countries, the first
 * one the default); MarketCodeLoader gives the current market's country. Written from those two
 * (the interface is lost).
 */
interface MarketCodeSource {
    suspend fun loadMarketCode(): List<LocaleCountry>
}
