package mappers.local

import config2.AuthenticationConfig
import config2.BusinessRules
import config2.Country
import config2.DynamicKeys
import config2.GoodDealsConfig
import config2.LorveRiaConfig
import config2.MarketEmails
import config2.SearchConfig
import config2.WebUrls
import entity.MarketLocal
import market.Market

/**
 * The market a stored one describes; null when its country code is not one the app knows.
 */
fun MarketLocal.toMarket(): Market? = Country.findByCountryCode(countryCode)?.let { country ->
    Market(
        country = country,
        marketPlaceCode = marketPlaceCode,
        locale = locale,
        isDefault = isDefaultMarket,
        isCurrent = isCurrentMarket,
        rules = BusinessRules(
            buyback = businessRulesLocal.isBuybackEnabled,
            whatsApp = businessRulesLocal.isWhatsAppEnabled,
            swap = businessRulesLocal.isSwapEnabled,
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
            customerSupportUrl = webUrlsLocal.customerSupportUrl,
            customerSupportForOrderUrl = webUrlsLocal.customerSupportForOrderUrl,
            referFriendPath = webUrlsLocal.referFriendPath,
            gdprDocumentUrl = webUrlsLocal.gdprDocumentUrl,
            rendaViaUrl = webUrlsLocal.rendaViaUrl,
            buybackGeneralConditionsUrl = webUrlsLocal.buybackGeneralConditionsUrl,
            reviewsLegalUrl = webUrlsLocal.reviewsLegalUrl,
            zendeskFaqBaseUrl = webUrlsLocal.zendeskFaqBaseUrl,
            aboutUsUrl = webUrlsLocal.aboutUsUrl,
            dataProtectionUrl = webUrlsLocal.dataProtectionUrl,
        ),
        emails = MarketEmails(legalTeam = emails.legalTeam),
        authenticationConfig = AuthenticationConfig(
            issuerUrl = authenticationConfig.issuerUrl,
            clientId = authenticationConfig.clientId,
        ),
    )
}
