package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Same fields as FeatureFlagsBundle, with the swap source typed as SwapFlagSource.
 */
class FeatureFlagsSnapshot(
    val remoteConfig: RemoteConfig,
    val isBuybackEnabledUseCase: IsBuybackEnabledUseCase,
    val isSwapEnabledUseCase: SwapFlagSource
)
