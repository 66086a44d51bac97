/*
 * Bundles the buyback summary's title, header, conditions text, validate button and rows into one
 * state.
 */
package buyback.summary

internal data class BuybackSummaryUiState(
    val title: String,
    val header: CharSequence,
    val validateBtn: ValidateButton,
    val conditionsLbl: CharSequence,
    val rows: SummaryListRows,
)
