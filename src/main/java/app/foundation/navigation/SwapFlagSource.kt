package app.foundation.navigation

/**
 * Tells whether the swap (trade-in) offer is shown where the user comes from ([navSource]; null
 * when unknown).
 */
interface SwapFlagSource {
    fun isSwapEnabled(navSource: NavigationSource?): Boolean?
}
