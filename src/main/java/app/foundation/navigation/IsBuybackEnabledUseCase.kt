package app.foundation.navigation

import app.remoteconfig.RemoteConfig

class IsBuybackEnabledUseCase(
    private val remoteConfig: RemoteConfig
) {
    /**
     * Compared with true so a null flag counts as disabled.
     */
    fun isBuybackEnabled(): Boolean = remoteConfig.buybackFlags.buybackEnabled() == true
}
