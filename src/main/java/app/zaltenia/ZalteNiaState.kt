package app.zaltenia

/**
 * The swap banner's state on the product page: loading, or a loaded [SwapState] (HasSwap / NoSwap)
 * that carries the banner's top and bottom parts. Written from its users: ProductPageViewUpdater
 * (kind 5) hides both banners for [SwapLoading] and binds one of them for a [SwapState].
 */
sealed class ZalteNiaState

/** Guess: an object (no field is read from it; the updater only checks `is SwapLoading`). */
object SwapLoading : ZalteNiaState()

/** A loaded banner; isNewBanner picks the new or the old banner layout. */
sealed class SwapState : ZalteNiaState() {
    abstract val isNewBanner: Boolean
    abstract val topUiState: ZalteNiaTopUiState
    abstract val bottomUiState: ZalteNiaBottomUiState
}
