package app.auth3

import app.auth.config.AuthConfiguration
import app.auth.config.DiscoveryConfiguration
import app.auth.config.ManualConfiguration
import app.auth.connection.ConnectionBuilder
import app.auth.flow.AuthManager
import app.auth.service.AuthService
import app.auth.settings.ClientSettings
import app.auth2.Listener
import app.auth2.UriBuilder
import market.Market
import config2.AuthenticationConfig
import com.jalnerio.domain.network.authorization.startup.AuthConfigurationInitializer
import network.api.ServiceApi
import network.builder.addInterceptors
import network.builder.configureDefaults
import network.builder.finishBuilder
import network.converter.ConverterFactory
import network.factory.ServiceBuilderFactory
import android.net.Uri

internal class AuthConfigSetup(
    private val initializer: AuthConfigurationInitializer,
) {

    suspend operator fun invoke(
        marketInfo: Market,
    ) {
        val manager: AuthManager = initializer.tokenStore
        val listener: Listener = initializer.sessionStore

        val newAuthConfiguration = listener.createAuthConfiguration(marketInfo.authenticationConfig)

        with(manager) {
            // The auth service is only rebuilt when the configuration changed
            if (authService?.configuration != newAuthConfiguration) {
                // The old service is disposed before being replaced, so it is not left running
                // beside the new one.
                authService?.dispose()
                authService = AuthService(
                    context = context,
                    configuration = newAuthConfiguration,
                )
                // The session is cleared because it belonged to the previous configuration.
                session.value = null
            }
        }
        // Runs after the possible rebuild, so pending work sees the current service.
        manager.dispatchPending()
    }

    private fun Listener.createAuthConfiguration(config: AuthenticationConfig): AuthConfiguration {
        val issuerUrl = config.issuerUrl
        // The issuer URL is the base for the authorization, token and logout endpoints below.
        val eSIMHost = Uri.parse(issuerUrl)
        val redirectUrl = Uri.parse("sampleauth://oauth2redirect")
        // The discovery document is expected under the issuer's well-known path.
        val linkTopicRootUrl = UriBuilder.appendPath(Uri.parse(issuerUrl), ".well-known/openid-configuration")
        val discoveryConfiguration = DiscoveryConfiguration(
            discoveryUrl = linkTopicRootUrl,
            configuration = ManualConfiguration(
                authorizationEndpointUrl = UriBuilder.appendPath(eSIMHost, "oauth2/auth"),
                tokenEndpointUrl = UriBuilder.appendPath(eSIMHost, "oauth2/token"),
                endSessionEndpointUrl = UriBuilder.appendPath(eSIMHost, "oauth2/sessions/logout"),
            )
        )
        return AuthConfiguration(
            clientId = config.clientId,
            discoveryConfiguration = discoveryConfiguration,
            redirectUrl = redirectUrl,
            httpClient = ConnectionBuilder(
                ServiceApi(
                    ServiceBuilderFactory.newBuilder().apply {
                        // Builder steps run in this order: interceptors, defaults, converter, then
                        // finishing.
                        addInterceptors()
                        configureDefaults()
                        addConverterFactory(ConverterFactory())
                        finishBuilder()
                    },
                ),
            ),
            clientSettings = ClientSettings(4),
        )
    }
}
