package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Field named isSwapEnabledUseCase holds any SwapFlagSource, not only SwapEnabledUseCase.
 */
class FeatureFlagsBundle(
    val remoteConfig: RemoteConfig,
    val isBuybackEnabledUseCase: IsBuybackEnabledUseCase,
    val isSwapEnabledUseCase: SwapFlagSource
)
