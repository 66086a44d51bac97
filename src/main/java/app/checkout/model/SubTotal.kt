/*
 * Label and value pair; as a PriceLine it fills OrderSummaryUiState.subLine.
 */
package app.checkout.model

data class SubTotal(val text: String, val value: String) : PriceLine()
