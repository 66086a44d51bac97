/*
 * Groups the summary's three fixed rows: information, shipping and bankId, each a wrapped list
 * item.
 */
package buyback.summary

internal data class SummaryListRows(
    val informationRow: SummaryListRow,
    val shippingRow: SummaryListRow,
    val bankIdRow: SummaryListRow,
)
