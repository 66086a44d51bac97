package app.auth.discovery

import android.net.Uri
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.connectivity.ConnectionBuilder
import kotlin.coroutines.resume

/**
 * Reads the OpenID discovery document at [discoveryUri] and suspends until AppAuth answers; a
 * missing configuration fails with the AuthorizationException AppAuth gave.
 */
internal suspend fun fetchServiceConfiguration(
    discoveryUri: Uri,
    connectionBuilder: ConnectionBuilder,
): Result<AuthorizationServiceConfiguration> =
    suspendCancellableCoroutine { continuation ->
        AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, { configuration, exception ->
            continuation.resume(
                if (configuration != null) Result.success(configuration)
                else Result.failure(exception ?: IllegalStateException("No service configuration"))
            )
        }, connectionBuilder)
    }
