/*
 * Decides whether a deep link opens directly or first reports a country conflict. Links with no
 * locale, whitelisted links and unparsable locale prefixes open directly; otherwise the LOCAL
 * markets are compared against the link's locale.
 */
package app.deeplink4

import app.deeplink3.CountryConflict
import app.deeplink3.DeepLink2
import app.deeplink3.DeepLinkResult
import app.common.currentMarket
import app.favorites.FavoriteObserver
import app.favorites.RemoteConfigProvider
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import app.support2.parseLocalePrefix

class DeepLinkResolver(
    private val getMarkets: MarketsLoader,
    private val isBuyBackEnabledUseCase: IsBuybackEnabledUseCase,
    private val isFavoritesEnabledUseCase: FavoriteObserver
) : DeepLinkHandler {

    override suspend fun resolveDeepLink(deeplink: String, locale: String?): DeepLinkResult {
        if (locale == null) {
            return DeepLink2(deeplink)
        }

        // These links open as-is, without comparing the link's market to the app's market
        val skipCheck = when (deeplink) {
            "jalnerio://start/home" -> true
            "jalnerio://buyback" -> isBuyBackEnabledUseCase.isBuybackEnabled()
            "jalnerio://favorites" -> (isFavoritesEnabledUseCase as RemoteConfigProvider).remoteConfig.isFavoritesEnabled()
            else -> false
        }
        if (skipCheck) return DeepLink2(deeplink)

        // A null prefix skips the market check, and the link opens unchanged.
        val linkLocale = locale.parseLocalePrefix() ?: return DeepLink2(deeplink)

        val marketsResult = getMarkets.fetchMarketsBySource(RemoteLocalMode.LOCAL)
        // A failed load leaves markets null, so both lookups are null and the link falls through
        // to DeepLink2.
        val markets = marketsResult.getOrNull()
        // Guess: the lost findDefault, read as the current market that the name gives.
        val currentMarket = markets?.currentMarket()
        val marketForLocale = markets?.firstOrNull { it.locale.toString() == linkLocale }

        // A conflict needs both markets found and different. For example, an app on market A with
        // a link locale matching market B gives CountryConflict, while a locale that matches no
        // market opens directly.
        return if (currentMarket != marketForLocale && currentMarket != null && marketForLocale != null) {
            // True only when the two markets also differ in marketPlaceCode.
            val appLink = currentMarket.marketPlaceCode != marketForLocale.marketPlaceCode
            CountryConflict(
                deeplink = deeplink,
                appLinkFlag = appLink,
                appCountry = currentMarket.displayCountry,
                linkCountry = marketForLocale.displayCountry
            )
        } else {
            DeepLink2(deeplink)
        }
    }
}
