/*
 * Pairs a notification list row's UI state with its identifier.
 */
package app.account.dialog

import com.jalnerio.design.system.widget.listitem.ListItemUiState

internal data class NotificationItemUiState(val id: CharSequence, val listItemUiState: ListItemUiState)
