/*
 * Shows notification rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with the given callback cast to NotificationItemUiState. Every position uses the same row
 * layout, and onBindViewHolder passes the item to NotificationViewHolder.bindUiState.
 */
package app.notifications.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.account.dialog.NotificationItemUiState
import app.diff.DiffCallback
import app.notifications.databinding.ItemNotificationBinding

internal class NotificationAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<NotificationItemUiState, NotificationViewHolder>(
    diffCallback as DiffUtil.ItemCallback<NotificationItemUiState>,
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): NotificationViewHolder {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches rows itself.
        val binding = ItemNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
    ) {
        holder.bindUiState(getItem(position))
    }

    companion object {

        val diffCallback = DiffCallback(5)
    }
}
