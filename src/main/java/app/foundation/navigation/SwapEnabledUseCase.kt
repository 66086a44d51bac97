package app.foundation.navigation

import app.remoteconfig.RemoteConfig
import com.jalnerio.foundation.remoteconfig.model.SwapVariation

class SwapEnabledUseCase(
    private val remoteConfig: RemoteConfig
) : SwapFlagSource {

    /**
     * Nullable return by signature, but this body always yields true or false.
     */
    override fun isSwapEnabled(navSource: NavigationSource?): Boolean? {
        // Read on every call, so a changed remote variation applies at once.
        val variant = remoteConfig.buybackFlags.swapVariation

        // My profile, a missing source and the ALL variation always show swap unless it is hidden
        return variant != SwapVariation.HIDDEN && (
            navSource == NavigationSource.MY_PROFILE ||
                (variant == SwapVariation.PRODUCT_PAGE && navSource == NavigationSource.PRODUCT_PAGE) ||
                (variant == SwapVariation.FUNNEL_OPTION && navSource == NavigationSource.FUNNEL_OPTION) ||
                variant == SwapVariation.ALL ||
                navSource == null
            )
    }
}
