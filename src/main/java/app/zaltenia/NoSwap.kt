/*
 * Swap state like HasSwap, except callers must always pass isNewBanner.
 */
package app.zaltenia

internal data class NoSwap(
    override val isNewBanner: Boolean,
    override val topUiState: ZalteNiaTopUiState,
    override val bottomUiState: ZalteNiaBottomUiState,
) : SwapState()
