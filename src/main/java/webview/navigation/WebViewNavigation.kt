package webview.navigation

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.webview.WebViewActivity
import com.jalnerio.features.webview.experimental.TalviNoActivity
import launchmode.defaultLaunchMode
import webview.Params as WebViewParams
import webview.WebNavParam

/**
 * The web view screen for [webViewParams] (the destinations' WebNavParam, which Koin builds from the
 * params and the application context); the params travel as the screen's navigation param.
 */
class WebViewNavigation(
    private val webViewParams: WebViewParams,
    private val context: Context,
) : WebNavParam {

    override val parcelable: WebViewParams get() = webViewParams

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    /**
     * Guess: a page that may open in the experimental web view (allowTalviNo, which the callers set
     * from the TalviNo flag) opens TalviNoActivity; any other opens WebViewActivity.
     */
    override val payload: Any
        get() = Intent(context, if (webViewParams.allowTalviNo) TalviNoActivity::class.java else WebViewActivity::class.java)

    /** A new empty set on every call. */
    override val categories: HashSet<Any> get() = HashSet()

    override val isRestricted: Boolean get() = false
}
