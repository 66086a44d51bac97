package com.jalnerio.data.local.markets.entity.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import java.util.Locale
import config2.Country as CountryCode
import marketdomain.DomainDynamicKeys
import marketdomain.DomainWebUrls
import marketdomain.LorveRia
import marketdomain.Market
import marketdomain.MarketPlace

/**
 * One marketplace with its markets. mapToDomain keeps only the markets whose country code matches
 * a known CountryCode and that list at least one supported locale.
 */
@JsonClass(generateAdapter = true)
data class JsonMarketPlace(
    @Json(name = "name") val name: String,
    @Json(name = "code") val code: String,
    @Json(name = "markets") val markets: List<JsonMarket> = emptyList()
) : DomainMappable<MarketPlace> {
    override fun mapToDomain(): MarketPlace {
        // A market whose countryCode matches no CountryCode.countryCode is dropped. It does not cause an
        // error.
        val markets = markets.mapNotNull { jsonMarket ->
            val countryCodeEnum = enumValues<CountryCode>().find { code -> code.countryCode == jsonMarket.countryCode }
            if (countryCodeEnum != null && jsonMarket.supportedLocales.isNotEmpty()) {
                // defaultLocale is the first supported locale marked isDefault. If none is marked,
                // the first locale in the list is used. A market with an empty supportedLocales
                // list is dropped.
                Market(
                    countryCode = countryCodeEnum,
                    marketPlaceCode = this.code,
                    defaultLocale = jsonMarket.supportedLocales.firstOrNull { it.isDefault }?.locale
                        ?.let { locale -> Locale.forLanguageTag(locale) }
                        ?: Locale.forLanguageTag(jsonMarket.supportedLocales.first().locale),
                    conversionFeatureActive = jsonMarket.isDefault,
                    activeCoverage = jsonMarket.isDefault,
                    rules = jsonMarket.rules.mapToDomain(),
                    baseUrl = jsonMarket.baseUrl,
                    apiUrl = jsonMarket.apiUrl,
                    currencyCode = jsonMarket.currencyCode,
                    dynamicKeys = jsonMarket.dynamicKeys.let {
                        // Only the lorveRia values are carried over into the domain keys.
                        DomainDynamicKeys(
                            lorveRia = LorveRia(
                                dataSourceId = it.lorveRia.dataSourceId,
                                trackerId = it.lorveRia.trackerId
                            )
                        )
                    },
                    webUrls = jsonMarket.webUrls.run {
                        // The AirPods buyback URL goes to the domain parameter named
                        // buybackAiripodsUrl.
                        DomainWebUrls(
                            buybackConsolesUrl = buybackConsolesUrl,
                            customerSupportUrl = customerSupportUrl,
                            buybackAiripodsUrl = buybackAirpodsUrl,
                            referFriendPath = referFriendPath,
                            gdprDocumentUrl = gdprDocumentUrl,
                            rendaViaUrl = rendaViaUrl
                        )
                    }
                )
            } else {
                // A null result is removed by mapNotNull.
                null
            }
        }

        // children keeps the order of markets in the JSON, minus the dropped entries.
        return MarketPlace(name = name, code = code, children = markets)
    }
}
