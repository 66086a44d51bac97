/*
 * Rebuilds the channel switch rows from the given channels, gated by the system notification
 * permission. It publishes the rows to the view model and records that permission as an analytics
 * user property. Each switch posts ChannelItemStateChanged carrying its own channel.
 */
package notification.settings

import android.app.NotificationManager
import app.analytics.properties.PushOptInProperty
import app.consent.NotificationChannelItem
import app.util.ext.setLiveDataValue
import com.jalnerio.design.system.widget.listitem.CheckableUiState
import com.jalnerio.design.system.widget.listitem.ListItemUiState
import com.jalnerio.design.system.widget.listitem.ListRowView
import app.account.dialog.NotificationItemUiState

fun syncNotificationPermission(viewModel: NotificationSettingsViewModel, list: ArrayList<NotificationChannelItem>) {
    // getSystemService can return null, in which case this throws NullPointerException.
    val notificationManager = viewModel.useCases.pushResources.context.getSystemService(NotificationManager::class.java)
        ?: throw NullPointerException("null cannot be cast to non-null type android.app.NotificationManager")
    // One system-wide check sets the enabled state of every row except the global toggle.
    val areNotificationsEnabled = (notificationManager as NotificationManager).areNotificationsEnabled()

    // With notifications off, only the global toggle row stays enabled, yet every switch still
    // shows its channel's isOptIn.
    val notificationsUiItems = list.map { channel ->
        // The global toggle item stays usable even when notifications are disabled
        val isEnabledItem = channel.channelId == "fake_id_channel_global_toggle" || areNotificationsEnabled
        NotificationItemUiState(
            itemId = channel.channelId,
            listItemState = ListItemUiState(
                text = channel.channelTitle,
                enabled = isEnabledItem,
                endBlock = CheckableUiState(
                    type = ListRowView.CheckVariant.SWITCH,
                    isChecked = channel.isOptIn,
                    onCheckChange = { viewModel.postAction(SettingsAction.ChannelItemStateChanged(channel)) }
                )
            )
        )
    }

    // Replaces the whole published list with the freshly built rows.
    viewModel.setLiveDataValue(viewModel, notificationsUiItems)

    // Reports the system permission, not the individual channel opt-ins.
    viewModel.analyticsTracker.setUserProperty(PushOptInProperty(areNotificationsEnabled))
}
