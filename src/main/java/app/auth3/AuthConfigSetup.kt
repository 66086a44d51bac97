package app.auth3

import app.auth.config.AuthConfiguration
import app.auth.config.DiscoveryConfiguration
import app.auth.config.ManualConfiguration
import app.auth.connection.ConnectionBuilder
import app.auth.flow.AuthManager
import app.auth.service.AuthService
import app.auth2.UriBuilder
import market.Market
import config2.AuthenticationConfig
import com.jalnerio.domain.network.authorization.startup.AuthConfigurationInitializer
import android.net.Uri

internal class AuthConfigSetup(
    private val initializer: AuthConfigurationInitializer,
) {

    suspend operator fun invoke(
        marketInfo: Market,
    ) {
        val manager: AuthManager = initializer.tokenStore

        val newAuthConfiguration = createAuthConfiguration(marketInfo.authenticationConfig)

        with(manager) {
            // The auth service is only rebuilt when the configuration changed
            if (authService?.configuration != newAuthConfiguration) {
                // The old service is disposed before being replaced, so it is not left running
                // beside the new one.
                authService?.dispose()
                authService = AuthService(
                    context = appContext,
                    configuration = newAuthConfiguration,
                )
                // This version keeps no session in memory: AuthManager reads the stored one, whose
                // endpoints the next sign-in discovers again (fetchConfiguration).
            }
        }
        // Runs after the possible rebuild, so pending work sees the current service: the sign-in,
        // refresh and revocation calls wait on it.
        manager.serviceConfigured.complete()
    }

    private fun createAuthConfiguration(config: AuthenticationConfig): AuthConfiguration {
        val issuerUrl = config.issuerUrl
        // The issuer URL is the base for the authorization, token and logout endpoints below.
        val eSIMHost = Uri.parse(issuerUrl)
        val redirectUrl = Uri.parse("sampleauth://oauth2redirect")
        // The discovery document is expected under the issuer's well-known path.
        val linkTopicRootUrl = UriBuilder.appendPath(Uri.parse(issuerUrl), ".well-known/openid-configuration")
        val discoveryConfiguration = DiscoveryConfiguration(
            discoveryUri = linkTopicRootUrl,
            fallback = ManualConfiguration(
                authorizationEndpointUri = UriBuilder.appendPath(eSIMHost, "oauth2/auth"),
                tokenEndpointUri = UriBuilder.appendPath(eSIMHost, "oauth2/token"),
                endSessionEndpointUri = UriBuilder.appendPath(eSIMHost, "oauth2/sessions/logout"),
            )
        )
        return AuthConfiguration(
            clientId = config.clientId,
            endpointsConfig = discoveryConfiguration,
            redirectUri = redirectUrl,
            // The other version built this over its own HTTP client builder (lost, as are its
            // interceptors); this one opens the connections itself.
            connectionBuilder = ConnectionBuilder,
            // Guess: the other version's ClientSettings(4) (lost) set the custom tab up; the tab
            // keeps the builder's defaults.
            configureCustomTabsIntent = {},
        )
    }
}
