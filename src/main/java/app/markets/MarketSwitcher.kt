/*
 * Switches the app to another market. It logs the user out when the MarketPlace changes and
 * empties the cart and cached payment methods. It then stores the new country code and updates the
 * locale, the API base URL and the analytics user properties. The previous MarketPlace code must
 * be read before setCurrentMarket, or the comparison would only see the new market.
 */
package app.markets

import api.storage.ApiStorageHolder
import app.analytics.properties.CurrentMarket
import app.analytics.properties.MarketLanguage
import app.cart.repository.CartRepository
import app.resources10.LocaleManager
import app.state5.Logger2
import app.logging.util.debug
import app.logging.util.info
import app.continuation2.MarketRepository
import app.payment4.AdyenRepository
import app.payment4.PaymentRepository
import app.flow5.UserRefreshContract
import com.jalnerio.foundation.analytics.AnalyticsRouter
import market.Market

class MarketSwitcher(
    private val analytics: AnalyticsRouter,
    private val apiUrlProvider: ApiStorageHolder,
    private val localization: LocaleManager,
    private val repository: MarketRepository,
    private val logger: Logger2,
    private val logoutUser: UserRefreshContract,
    private val cartRepository: CartRepository,
    private val paymentRepository: AdyenRepository,
) : EldaTroHandler {

    override suspend fun switchMarket(market: Market) {
        val previousMarketPlaceCode = repository.getCurrentMarket().marketPlaceCode
        // Switching to a market under another MarketPlace logs the user out
        if (previousMarketPlaceCode != market.marketPlaceCode) {
            logger.debug("MarketPlace changed from $previousMarketPlaceCode to ${market.marketPlaceCode}")
            logoutUser()
        }

        // The cart and the payment methods are cleared on every switch, even between markets of
        // the same MarketPlace.
        cartRepository.clearCart()
        (paymentRepository as PaymentRepository).paymentMethods = emptyList()

        // The repository stores only the country code (the tracking field's line is in
        // LostMarketSwitcher.kt).
        repository.setCurrentMarket(market.countryCode)

        logger.info("User market set to ${market.countryCode}", market)

        localization.setLocale(market.locale)

        // API calls made after this line use the new market's baseUrl.
        apiUrlProvider.storage.baseUrl = market.baseUrl

        analytics.trackUserProperty(CurrentMarket(market.countryCode))
        // The locale is sent as a BCP 47 tag, so a German locale for Germany gives "de-DE".
        analytics.trackUserProperty(MarketLanguage(market.locale.toLanguageTag()))
    }
}
