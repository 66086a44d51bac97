package mappers.json

import com.jalnerio.data.locals.markets.entity.json.JsonMarket
import com.jalnerio.data.locals.markets.entity.json.JsonMarketPlace
import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.GoodDealsConfig
import config2.LorveRiaConfig
import config2.MarketEmails
import config2.SearchConfig
import config2.WebUrls
import market.Market
import market.MarketPlace
import java.util.Locale

/**
 * The market place an embedded (bundled JSON) one describes. Markets whose country code is not one
 * the app knows, or that list no supported locale, are dropped, as in the remote mapping of
 * MarketRepository.
 */
internal fun JsonMarketPlace.toMarketPlace(): MarketPlace = MarketPlace(
    name = name,
    code = code,
    markets = markets.mapNotNull { it.toMarket(marketPlaceCode = code) },
)

/** Embedded markets are never current; the locale is the default supported one, else the last. */
internal fun JsonMarket.toMarket(marketPlaceCode: String): Market? = Country.findByCountryCode(countryCode)?.takeIf { supportedLocales.isNotEmpty() }?.let { country ->
    Market(
        country = country,
        marketPlaceCode = marketPlaceCode,
        locale = Locale.forLanguageTag((supportedLocales.firstOrNull { it.isDefault } ?: supportedLocales.last()).locale),
        isDefault = isDefault,
        isCurrent = false,
        rules = BusinessRules(
            buyback = rules.buybackEnabled ?: false,
            whatsApp = rules.whatsAppEnabled ?: false,
            swap = rules.swapEnabled ?: false,
        ),
        baseUrl = baseUrl,
        currencyCode = currencyCode,
        dynamicKeys = DynamicKeys(
            lorveRia = LorveRiaConfig(trackerId = dynamicKeys.lorveRia.trackerId),
            goodDeals = GoodDealsConfig(landingId = dynamicKeys.goodDeals.landingId),
            search = SearchConfig(
                backboxWinner = dynamicKeys.search.backboxWinner,
                landingPages = dynamicKeys.search.landingPages,
                analytics = dynamicKeys.search.analytics,
            ),
        ),
        webUrls = WebUrls(
            customerSupportUrl = webUrls.customerSupportUrl,
            customerSupportForOrderUrl = webUrls.customerSupportForOrderUrl,
            referFriendPath = webUrls.referFriendPath,
            gdprDocumentUrl = webUrls.gdprDocumentUrl,
            rendaViaUrl = webUrls.rendaViaUrl,
            buybackGeneralConditionsUrl = webUrls.buybackGeneralConditionsUrl,
            reviewsLegalUrl = webUrls.reviewsLegalUrl,
            zendeskFaqBaseUrl = webUrls.zendeskFaqBaseUrl,
            aboutUsUrl = webUrls.aboutUsUrl,
            dataProtectionUrl = webUrls.dataProtectionUrl,
        ),
        emails = MarketEmails(legalTeam = emails.legalTeam),
        authenticationConfig = AuthenticationConfig(
            issuerUrl = authentication.issuerUrl,
            clientId = authentication.clientId,
        ),
    )
}
