package notification.settings

import app.account.dialog.NotificationItemUiState
import app.consent.NotificationChannel
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView

/**
 * The notification settings' channel rows, with whether the screen has to show the permission
 * prompt (see NotificationSettingsViewModel.setup, which names each state after what it shows).
 */
sealed class NotificationSettingsData {
    abstract val items: List<NotificationChannel>

    data class NoPermission(override val items: List<NotificationChannel>) : NotificationSettingsData()

    data class Permission(override val items: List<NotificationChannel>) : NotificationSettingsData()

    /**
     * The rows NotificationActivity lists (its updateUi(List)), one switch a channel, as the other
     * version's syncNotificationPermission (NotificationPermissionSuspend, not built) draws them: while
     * the screen has to ask for the permission, every row but the global toggle is shown disabled.
     * Guess: this version's view model takes no channel change, so a switch has no callback.
     */
    internal fun rows(): List<NotificationItemUiState> = items.map { channel ->
        val isEnabledItem = channel.id == "fake_id_channel_global_toggle" || this is NoPermission
        NotificationItemUiState(
            id = channel.id,
            listItemUiState = ListItemUiState(
                text = channel.title,
                enabled = isEnabledItem,
                endBlock = CheckableUiState(type = ListRowView.CheckVariant.SWITCH, checked = channel.isOptIn),
            ),
        )
    }
}
