/*
 * Turns the link that opened an activity into a DeepLinkResult. initializeWith must run before
 * resolveLink so that lastUri holds the intent's URI. resolveLink prefers an external deep link,
 * passes jalnerio-scheme URIs straight through, and otherwise converts the URI with a
 * BrileBexMapper built from freshly fetched shop category ids. If that yields neither a deep link
 * nor a country conflict, trackingLinkResolver extracts a target URL, which is converted once
 * more. Each successful conversion reports an analytics event with the link's UTM fields.
 */
package app.soldator

import analytics.deeplink.LinkType
import analytics.deeplink.OpenAppByDeeplinkEvent
import android.app.Activity
import android.net.Uri
import app.deeplink.links.ExternalLinkHandler
import app.deeplink2.BrileBexMapper
import app.deeplink3.CountryConflict
import app.deeplink3.DeepLink2
import app.deeplink3.DeepLinkLogger
import app.deeplink3.DeepLinkNotFound
import deeplink.DeepLinkHandler as DeepLinkResolverContract
import app.deeplink3.DeepLinkResult
import app.deeplink3.FallbackUrl
import app.deeplink4.DeepLinkHandler
import app.items2.ItemListFetcher
import app.brilebex.BrileBexResolver as TrackingLinkResolver
import com.jalnerio.core.shared.rules.brilebex.NotABrileBexException
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.net.MalformedURLException

class BrileBexResolver(
    private val externalLinkHandler: ExternalLinkHandler,
    private val analytics: AnalyticsRouter,
    private val getShopCategoriesIds: ItemListFetcher,
    private val checkBrileBexCountryMismatch: DeepLinkHandler,
    private val trackingLinkResolver: TrackingLinkResolver,
) : DeepLinkResolverContract {
    /**
     * This stays null until initializeWith runs, or when the intent carried no data. In that case
     * resolveLink returns DeepLinkNotFound unless an external link exists.
     */
    var lastUri: Uri? = null

    /**
     * Keeps the link of [activity]'s current intent (null when it was opened without one) for the
     * next [resolveLink].
     */
    override fun initializeWith(activity: Activity) {
        lastUri = activity.intent?.data
    }

    /**
     * The category ids are fetched on every call, so resolveBrileBex and mapToUrl each do their
     * own fetch.
     */
    suspend fun loadBrileBexMapper(): BrileBexMapper {
        val shopCategoriesIds = getShopCategoriesIds.fetchItems()
        return BrileBexMapper(shopCategoriesIds)
    }

    suspend fun resolveBrileBex(uri: Uri): DeepLinkResult {
        val mapper = loadBrileBexMapper()

        // Only NotABrileBexException is caught; other exceptions propagate to the caller.
        return try {
            val converted = mapper.toDeepLink(uri.toString())
            // A null conversion returns the raw URI as a FallbackUrl, logged as a failure, and
            // sends no analytics event.
            if (converted == null) {
                DeepLinkLogger.logBrileBexFailure(uri)
                return FallbackUrl(uri.toString())
            }
            // The event is tracked as a universal link before the country check, so it is sent
            // whatever resolveDeepLink returns.
            analytics.trackEvent(uri.toAnalyticsAttribution(true))
            (checkBrileBexCountryMismatch.resolveDeepLink(converted, uri.path))
                .also { value -> DeepLinkLogger.logBrileBexParsed(uri, value) }
        } catch (e: NotABrileBexException) {
            DeepLinkLogger.logBrileBexError(uri, e)
            DeepLinkNotFound
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    suspend fun mapToUrl(uri: Uri): Uri? {
        try {
            val mapper = loadBrileBexMapper()

            // A null result from the resolver falls through to return null. Only
            // MalformedURLException is caught, and other exceptions reach the caller.
            trackingLinkResolver.resolveBrileBex(uri.toString(), mapper)
                ?.let {
                    DeepLinkLogger.logExtractedLink(uri, it)
                    return Uri.parse(it)
                }
        } catch (exception: MalformedURLException) {
            DeepLinkLogger.error("MalformedURLException on mapping the uri to a URL", throwable = exception)
        }

        return null
    }

    override suspend fun resolveLink(): DeepLinkResult {
        val uri = lastUri

        // An external deep link that is already present takes precedence.
        val externalDeepLink = externalLinkHandler.getExternalDeepLink()
        if (externalDeepLink != null) return DeepLink2(externalDeepLink)

        if (uri == null) return DeepLinkNotFound

        // Links already in this scheme need no mapping and are tracked as plain deep links.
        if (uri.scheme == "jalnerio") {
            analytics.trackEvent(uri.toAnalyticsAttribution(false))
            return DeepLink2(uri.toString())
        }
        // Handling the case when a universal link is not a direct deeplink
        val resolvedDeeplink = this.resolveBrileBex(uri)
        // Any other result, such as DeepLinkNotFound or FallbackUrl, gets one more try through the
        // extracted target URL.
        if (resolvedDeeplink is DeepLink2 || resolvedDeeplink is CountryConflict) {
            return resolvedDeeplink
        }

        val actionURI = mapToUrl(uri)

        return if (actionURI != null) {
            // The second pass's result replaces the first one whatever it is. resolveLink is not
            // re-entered, so there is at most one retry.
            resolveBrileBex(actionURI)
        } else {
            resolvedDeeplink
        }
    }

    /**
     * Each UTM field is null when its query parameter is absent, so a URI with only
     * utm_source=mail gives source "mail" and null medium and campaign.
     */
    private fun Uri.toAnalyticsAttribution(isBrileBex: Boolean): OpenAppByDeeplinkEvent =
        OpenAppByDeeplinkEvent(
            source = getQueryParameter("utm_source"),
            medium = getQueryParameter("utm_medium"),
            campaign = getQueryParameter("utm_campaign"),
            linkType = if (isBrileBex) LinkType.UNIVERSAL_LINK else LinkType.DEEPLINK,
        )
}
