/*
 * Alerts state holding the rows to show, one per alert item.
 */
package alerts

data class AlertsList(val list: List<AlertItemUiState>) : AlertsUiState()
