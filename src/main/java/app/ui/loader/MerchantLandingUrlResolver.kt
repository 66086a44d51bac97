package app.ui.loader

import app.merchant.Merchant2
import app.tracking4.AnalyticsUrls

class MerchantLandingUrlResolver(
    private val appendDomain: DomainUrlResolver,
    private val analyticsUrl: AnalyticsUrls
) {

    /**
     * Returns `shopUrl` prefixed with the current domain and with analytics url parameters added
     */
    suspend fun resolveMerchantLandingUrl(m: Merchant2): String {
        // A null shopUrl fails fast with the merchant in the message, before any domain lookup.
        val originalUrl = requireNotNull(m.shopUrl) { "merchant shopUrl can't be null: $m" }
        // Relative shop urls get the market base url first, and the tracking parameters are added
        // after that.
        return appendDomain.resolveUrl(originalUrl).let { url ->
            analyticsUrl.url(url, "merchant_landing")
        } ?: throw IllegalArgumentException("merchant shopUrl can't be null: $m")
    }
}
