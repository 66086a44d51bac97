package app.foundation.navigation

import app.remoteconfig.RemoteConfig

/**
 * Field named isSwapEnabledUseCase holds any SwapFlagSource, not only SwapEnabledUseCase.
 */
class FeatureFlagsBundle(
    val remoteConfig: RemoteConfig,
    val isBuybackEnabledUseCase: IsBuybackEnabledUseCase,
    val isSwapEnabledUseCase: SwapFlagSource
) {
    // Guess: the banking row is shown to users of buyback or swap when its flag is on.
    operator fun invoke(): Boolean =
        (isBuybackEnabledUseCase.isBuybackEnabled() || isSwapEnabledUseCase.isSwapEnabled(null) == true) &&
            remoteConfig.buybackFlags.isBankingInformationDisplayedInMyProfile()
}
