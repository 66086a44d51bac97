package app.auth.connection

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Opens the sign-in service's connections (discovery, token exchange, refresh, revocation) for
 * AppAuth, at the issuer's own scheme.
 * Guess: the class is lost (AuthConfigSetup names it); written as AppAuth's default builder is, with
 * the issuer's scheme taken as the market gives it.
 */
internal object ConnectionBuilder : net.openid.appauth.connectivity.ConnectionBuilder {

    private val CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15).toInt()
    private val READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10).toInt()

    override fun openConnection(uri: Uri): HttpURLConnection =
        (URL(uri.toString()).openConnection() as HttpURLConnection).apply {
            connectTimeout = CONNECTION_TIMEOUT_MS
            readTimeout = READ_TIMEOUT_MS
            instanceFollowRedirects = false
        }
}
