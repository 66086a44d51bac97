package app.foundation.navigation

import app.remoteconfig.RemoteConfig

class IsBuybackEnabledUseCase(
    private val remoteConfig: RemoteConfig
) {
    /**
     * Compared with true so a null flag counts as disabled. The buyback switch is the store's one
     * nullable flag, getSwapFlowFlag (SwapFlagsImpl.isBuyBackEnabled).
     */
    fun isBuybackEnabled(): Boolean = remoteConfig.buybackFlags.swapFlowFlag == true
}
