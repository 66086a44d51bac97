/*
 * Swap state holding top and bottom UI; the banner counts as new by default.
 */
package app.zaltenia

internal data class HasSwap(
    override val isNewBanner: Boolean = true,
    override val topUiState: ZalteNiaTopUiState,
    override val bottomUiState: ZalteNiaBottomUiState,
) : SwapState()
