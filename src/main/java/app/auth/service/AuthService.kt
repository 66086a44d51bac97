package app.auth.service

import android.content.Context
import app.auth.config.AuthConfiguration
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.connectivity.ConnectionBuilder

/**
 * AppAuth's service built for one [configuration]: AuthManager sends the authorization, token and
 * refresh requests through it. Its connections run the configuration's request interceptor, when
 * there is one. Disposed and replaced when the configuration changes.
 */
class AuthService(
    val context: Context,
    val configuration: AuthConfiguration,
) : AuthorizationService(
    context,
    AppAuthConfiguration.Builder()
        .setConnectionBuilder(interceptedBuilder(configuration))
        .build(),
)

private fun interceptedBuilder(configuration: AuthConfiguration): ConnectionBuilder {
    val interceptor = configuration.requestsInterceptor ?: return configuration.connectionBuilder
    return ConnectionBuilder { uri -> configuration.connectionBuilder.openConnection(uri).also(interceptor) }
}
