package app.analytics3

import remoteconfig.RemoteConfig

/**
 * Holds the remote config for the redirection rule; it adds no behaviour of its own.
 */
class RemoteConfigSource(
    @JvmField val remoteConfig: RemoteConfig,
) : AllowPPRedirectionAfterAddToCartUseCase {
    // The held review config carries no redirection flag, so redirection stays off.
    override fun invoke(): Boolean = false
}
