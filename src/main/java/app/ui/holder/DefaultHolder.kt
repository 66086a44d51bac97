package app.ui.holder

import android.content.res.Resources
import androidx.annotation.StringRes
import app.continuation2.MarketRepository
import app.tracking4.AnalyticsUrls
import app.ui.loader.DomainUrlResolver

/**
 * Builds a web view url: a relative url gets the current market's base url, then the analytics
 * url parameters for the campaign are added. Subclasses are the per-page url use cases.
 */
abstract class DefaultHolder(
    private val marketRepository: MarketRepository,
    private val res: Resources,
    val analyticsUrl: AnalyticsUrls
) {
    /**
     * Resolves the url held by the string resource [resId] for [campaign].
     */
    suspend operator fun invoke(@StringRes resId: Int, campaign: String?): String =
        resolveWithCampaign(res.getString(resId), campaign)

    suspend fun fetchBuybackUrl(@StringRes resId: Int, campaign: String?): String = invoke(resId, campaign)

    /**
     * Urls starting with "http" are kept as they are; others are put under the market base url.
     */
    suspend fun resolveWithCampaign(url: String, campaign: String?): String {
        val absoluteUrl = DomainUrlResolver(marketRepository).resolveUrl(url)
        return analyticsUrl.url(absoluteUrl, campaign)
    }
}
