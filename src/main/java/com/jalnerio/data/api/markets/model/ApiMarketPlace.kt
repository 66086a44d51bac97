/*
 * Models one marketplace as read from JSON and turns it into the domain MarketPlace. A missing
 * markets key falls back to an empty list, which gives a MarketPlace with no markets. During
 * mapping, each market is matched to a CountryCode by its countryCode. It is then built into a
 * DomainMarket carrying the marketplace's own code, a Locale, business rules, URLs and dynamic
 * keys.
 */
package com.jalnerio.data.api.markets.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import app.mapper.DomainMappable
import config2.Country as CountryCode
import marketdomain.DomainDynamicKeys
import marketdomain.DomainWebUrls
import marketdomain.LorveRia as DomainLorveRia
import marketdomain.Market as DomainMarket
import marketdomain.MarketPlace
import java.util.Locale

@JsonClass(generateAdapter = true)
data class ApiMarketPlace(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "markets") val markets: List<Market> = emptyList<Market>(),
) : DomainMappable<MarketPlace> {
    /**
     * Markets whose countryCode matches no CountryCode, or that list no supported locale, are
     * dropped rather than failing the whole mapping.
     */
    override fun mapToDomain(): MarketPlace {
        // mapNotNull drops a market when find returns null or takeIf rejects it, and the let
        // block's last expression becomes the list element; the takeIf also guarantees that
        // first() below has an element.
        return MarketPlace(name, code, markets.mapNotNull { market ->
            CountryCode.values().find { country ->
                country.countryCode == market.countryCode
            }?.takeIf { market.supportedLocales.isNotEmpty() }?.let {
                val countryCode = it
                // Every market built here gets the enclosing marketplace's code, not a code of its
                // own.
                val marketPlaceCode = code
                // The market's default locale is preferred, with a fallback to the first one.
                val locale = market.supportedLocales.find { supportedLocale ->
                    supportedLocale.isDefault
                } ?: market.supportedLocales.first()
                // locale.locale is parsed as a BCP 47 language tag, so its text must be in that
                // form to give the intended Locale.
                val languageLocale = Locale.forLanguageTag(locale.locale)
                val isDefault = market.isDefault
                // Business rules are converted through their own mapToDomain before being passed
                // on.
                val businessRules = market.businessRules.mapToDomain()
                val baseUrl = market.baseUrl
                val apiUrl = market.apiUrl
                val currencyCode = market.currencyCode
                // Only the lorveRia data source id and tracker id are carried into the domain
                // dynamic keys.
                val dynamicKeys = DomainDynamicKeys(
                    DomainLorveRia(
                        market.dynamicKeys.lorveRia.dataSourceId,
                        market.dynamicKeys.lorveRia.trackerId
                    )
                )
                // Arguments are positional, so their order must match DomainMarket's constructor,
                // and the six URLs likewise follow DomainWebUrls's parameter order.
                DomainMarket(
                    countryCode, marketPlaceCode, languageLocale, isDefault, isDefault, businessRules,
                    baseUrl, apiUrl, currencyCode, dynamicKeys,
                    DomainWebUrls(
                        market.webUrls.buybackConsolesUrl, market.webUrls.customerSupportUrl,
                        market.webUrls.buybackAirpodsUrl, market.webUrls.referFriendPath,
                        market.webUrls.gdprDocumentUrl, market.webUrls.rendaViaUrl
                    )
                )
            }
        })
    }
}
