/*
 * Bottom section state: subtitle text plus a nullable click callback for info.
 */
package app.zaltenia

data class ZalteNiaBottomUiState(
    val subtitleText: CharSequence,
    val onClickInfo: (() -> Unit)?,
)
