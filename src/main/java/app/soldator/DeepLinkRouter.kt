/*
 * Routes app deep links to intents. resolveUrl sends links starting with "http" to a web view
 * destination built through Koin, and sends every other link through resolveUri. For known hosts,
 * resolveUri returns a StudentDiscountFeature-based result when fetchUser reports false; otherwise
 * it defers to the host use case. collectIntents builds the returned list in a fixed order: the
 * feed intent when no intent resolved or isDeepLinkBlocked says so, then any buyback intent, then
 * the resolved intent. Every Koin lookup goes through GlobalContext, so Koin must be started
 * before any call.
 */
package app.soldator

import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams
import uris.extractSaleId
import app.buyback.params.BuybackFlowParams
import app.buyback.params.OfferEventT
import app.deeplink.DeepLinkHandler
import app.deeplink.IntentList
import app.deeplink3.DeepLinkLogger
import app.deeplink4.DeepLinkResolver2
import app.deeplink4.FindIntentFromHostUseCase
import app.flow5.UserFetcher
import org.koin.core.context.GlobalContext
import com.google.android.gms.internal.measurement.O1_2
import entry.StudentDiscountFeature
import home.ui.content.AnalyticsMappers
import org.koin.core.parameter.parametersOf
import webview.WebNavParam
import webview.Params as WebViewParams

class DeepLinkRouter(
    private val isUserLoggedUseCase: UserFetcher,
    private val findIntentFromHostUseCase: FindIntentFromHostUseCase
    ): DeepLinkHandler {
    /**
     * Hosts "orders", "order" and "customer-request" reach the final true with no further check.
     * "profile" needs at least one path segment, so a path of "/42" passes but a bare profile link
     * does not. "buyback" passes only when its first segment is "mySales". A missing host or any
     * other host is unknown.
     */
    private fun isKnownDeepLink(uri: Uri): Boolean {
        val host = uri.host ?: return false
        when (host) {
                "orders"-> {
            }
                "profile"-> {
                return uri.pathSegments.firstOrNull() != null
            }
                "order"-> {
            }
                "buyback"-> {
                val firstSegment = uri.pathSegments.firstOrNull() ?: return false
                return firstSegment == "mySales"
            }

                "customer-request"-> {
            }

                else-> {
                return false
            }
        }
        return true
    }

    override suspend fun resolveUrl(
        url: String,
        allowTalviNo: Boolean
    ): Any? {
        // The prefix test also matches "https". allowTalviNo travels inside WebViewParams, which
        // is handed to Koin as the construction parameter.
        if (url.startsWith("http")) {
            val parameters = arrayOf<Any?>(
                WebViewParams(url, allowTalviNo)
            )
            val app = GlobalContext.get()
            return O1_2.P(
                app.get<WebNavParam>(WebNavParam::class, null, { parametersOf(*parameters) })
            )
        }
        return resolveUri(Uri.parse(url))
    }

    override suspend fun collectIntents(
        link: String,
        shouldOverrideWithBrileBexToFeed: Boolean,
        allowTalviNo: Boolean
    ): IntentList {
        // Null both when resolution throws UnsupportedOperationException and when it returns null.
        val resolvedIntent: Intent? = resolveIntentSafely(link, allowTalviNo)
        val buybackIntent = resolveBuybackIntent(link)
        val intentsList = ArrayList<Any>()
        val intentList = IntentList(intentsList)
        val parameters = arrayOf<Any?>(
            RouteParams()
        )
        val app = GlobalContext.get()
        // Built on every call, even when it is not added to the list.
        val feedIntent: Intent = O1_2.P(
            app.get<ApiModelBase>(ApiModelBase::class, null, { parametersOf(*parameters) })
        )
        // The blocking check only runs once a resolved intent exists
        if (resolvedIntent == null || isDeepLinkBlocked(
                link,
                shouldOverrideWithBrileBexToFeed
            )
        ) {
            intentsList.add(feedIntent)
        }
        // For example, a buyback counterOffer link that resolves and is not blocked yields the
        // buyback intent followed by the resolved intent.
        if (buybackIntent != null) {
            intentsList.add(buybackIntent)
        }
        val intent = resolvedIntent
        if (intent != null) {
            intentsList.add(intent)
        }
        return intentList
    }

    @VisibleForTesting
    suspend fun resolveIntentSafely(uri: String, allowTalviNo: Boolean): Intent? {
        var sharedField: Intent? = null
        return try {
            // A non-null result that is not an Intent makes the cast throw ClassCastException,
            // which is not caught here; only UnsupportedOperationException is logged and turned
            // into null.
            sharedField = resolveUrl(uri, allowTalviNo) as Intent?
            sharedField
        } catch (unsupportedException: UnsupportedOperationException) {
            DeepLinkLogger.DEFAULT.logUnsupportedDeeplink(uri, unsupportedException)
            null
        }
    }

    @VisibleForTesting
    suspend fun resolveBuybackIntent(link: String): Intent? {
        val uri = Uri.parse(link)
        var resolvedIntent: Intent? = null
        // The && short-circuits, so fetchUser runs only for known links; for the buyback host that
        // means a first segment of "mySales".
        val isLoggedIn = isKnownDeepLink(uri) && isUserLoggedUseCase.fetchUser()
        if (uri.host == "buyback") {
            if (isLoggedIn) {
                // Requires the last segment to be one of the four actions and a sale id. For
                // example, a mySales/123/shipItem path qualifies if extractSaleId finds an id.
                val path = uri.pathSegments.lastOrNull()
                if (path in listOf("counterOffer", "shipItem", "kyc", "message")
                    && extractSaleId(uri) != null) {
                    val parameters = arrayOf<Any?>(
                        BuybackFlowParams(null)
                    )
                    val app = GlobalContext.get()
                    resolvedIntent = O1_2.P(
                        app.get<OfferEventT>(OfferEventT::class, null, { parametersOf(*parameters) })
                    )
                }
            }
        }
        return resolvedIntent
    }

    suspend fun resolveUri(uri: Uri): Any? {
        if (isKnownDeepLink(uri)) {

            // Only known links get the login check; unknown ones go straight to the host resolver.
            val isLoggedIn = isUserLoggedUseCase.fetchUser()

            if (!isLoggedIn) {
                val parameters = arrayOf<Any?>()
                val app = GlobalContext.get()
                return O1_2.P(
                    app.get<StudentDiscountFeature>(StudentDiscountFeature::class, null, { parametersOf(*parameters) })
                )
            }
        }

        // The cast throws ClassCastException if the injected use case is not a DeepLinkResolver2.
        return (findIntentFromHostUseCase as DeepLinkResolver2).resolveDeepLink(uri)
    }

    suspend fun isDeepLinkBlocked(
        link: String,
        shouldOverrideWithBrileBexToFeed: Boolean
    ): Boolean {
        val uri = Uri.parse(link)
        // A signin or signup link with a logged-in user skips the whole check and is never
        // blocked.
        val isAlreadyConnectedRoute: Boolean =
            uri.host == "signin" || uri.host == "signup"
        if (!isAlreadyConnectedRoute || !isUserLoggedUseCase.fetchUser()) {
            // When true, this flag turns off blocking for every link that reaches it.
            if (shouldOverrideWithBrileBexToFeed) {
                return false
            }
            val host = uri.host
            if (host == null) {
                return true
            }
            // Empty and "start" hosts are never blocked. Buyback is blocked only for the first
            // segments "questions", "home" or "mySales". Profile follows
            // AnalyticsMappers.isFeedRequested, and any other host is blocked.
            return when (host) {
                "" -> {
                    false
                }
                "start"-> {
                    false
                }
                "buyback"-> {
                    val pathSegment = uri.pathSegments.firstOrNull() ?: return false
                    when (pathSegment) {
                        "questions", "home", "mySales" -> true
                        else -> false
                    }
                }
                "profile"-> {
                    AnalyticsMappers.isFeedRequested(uri)
                }

                else-> {
                    true
                }
            }
        }
        return false
    }
}
