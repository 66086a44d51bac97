/*
 * Bundles the client settings for an authorization flow: the client id, the requested scope, the
 * endpoint discovery, the redirect target and the connection builder. It also holds a hook to
 * customise the Custom Tabs intent and an optional interceptor for each HTTP connection.
 */
package app.auth.config

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import net.openid.appauth.connectivity.ConnectionBuilder
import java.net.HttpURLConnection

data class AuthConfiguration(
    val clientId: String,
    val scope: String = "offline_access",
    val endpointsConfig: DiscoveryConfiguration,
    val redirectUri: Uri,
    val connectionBuilder: ConnectionBuilder,
    val configureCustomTabsIntent: (CustomTabsIntent.Builder) -> Unit,
    val requestsInterceptor: Function1<HttpURLConnection, Unit>? = null,
) {
    /**
     * Labels the output Configuration rather than using the class name.
     */
    override fun toString(): String =
        "Configuration(" +
            "clientId=$clientId, " +
            "scope=$scope, " +
            "endpointsConfig=$endpointsConfig, " +
            "redirectUri=$redirectUri, " +
            "connectionBuilder=$connectionBuilder, " +
            "configureCustomTabsIntent=$configureCustomTabsIntent, " +
            "requestsInterceptor=$requestsInterceptor)"
}
