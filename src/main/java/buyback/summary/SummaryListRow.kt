/*
 * Wraps one design-system list item state as a single summary row.
 */
package buyback.summary

import com.jalnerio.design.system.widget.listitem.ListItemUiState

internal data class SummaryListRow(
    val listItemUiState: ListItemUiState,
)
