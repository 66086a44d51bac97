package app.featureflags

import app.remoteconfig.RemoteConfig

/**
 * Tells whether the revamped cart screen replaces the classic one (a remote feature flag).
 *
 * Guess: read like [RemoteAddressFormFlag], through the remote config's checkout flags.
 */
class IsRevampedCartUIEnabledUseCase(
    private val remoteConfig: RemoteConfig,
) {
    suspend operator fun invoke(): Boolean = remoteConfig.checkoutFlags.isRevampedCartUiEnabled()
}
