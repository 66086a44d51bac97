package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Holds the remote config privately and answers whether the revamped (native) my-sales screen is
 * enabled (AccountViewModel's isRevampMySalesEnabledUseCase).
 */
class RemoteConfigWrapper(private val remoteConfig: RemoteConfig) {
    fun isRevampMySalesEnabled(): Boolean = remoteConfig.buybackFlags.isRevampMySalesEnabled()
}
