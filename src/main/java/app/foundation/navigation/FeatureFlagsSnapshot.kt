package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Same fields as FeatureFlagsBundle, with the swap source typed as SwapFlagSource.
 */
class FeatureFlagsSnapshot(
    val remoteConfig: RemoteConfig,
    val isBuybackEnabledUseCase: IsBuybackEnabledUseCase,
    val isSwapEnabledUseCase: SwapFlagSource
) {
    // Guess: the id documents row is shown to users of buyback or swap when its flag is on.
    operator fun invoke(): Boolean =
        (isBuybackEnabledUseCase.isBuybackEnabled() || isSwapEnabledUseCase.isSwapEnabled(null) == true) &&
            remoteConfig.buybackFlags.isIdDocumentsDisplayedInMyProfile()
}
