/*
 * Groups detail and content lines with a required total line; subLine may be null.
 */
package app.checkout.model

data class OrderSummaryUiState(
    val detailLines: List<DetailLine>,
    val contentLines: List<ContentLine>,
    val totalLine: Total,
    val subLine: SubTotal?,
)
