/*
 * Holds one notification row's binding, rooted at its row view, and repaints the toggle row each
 * time the row is bound.
 */
package app.notifications.list

import androidx.recyclerview.widget.RecyclerView
import app.account.dialog.NotificationItemUiState
import app.notifications.databinding.ItemNotificationBinding
import app.resources5.ResourceIds as ThemeResourceIds
import com.google.android.material.color.MaterialColors

class NotificationViewHolder(
    val binding: ItemNotificationBinding,
) : RecyclerView.ViewHolder(binding.row) {

    internal fun bindUiState(uiState: NotificationItemUiState) {
        with(binding.toggleRow) {
            // The colour is resolved from the theme on every bind. If the attribute is missing,
            // the fallback 0 gives a transparent background.
            setBackgroundColor(
                MaterialColors.getColor(
                    context,
                    ThemeResourceIds.background_surface_default_low, 0
                ),
            )
            applyUiState(uiState.listItemUiState)
        }
    }
}
