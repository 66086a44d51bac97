package notification.settings

import app.consent.NotificationChannel

/**
 * The notification settings' channel rows, with whether the screen has to show the permission
 * prompt (see NotificationSettingsViewModel.setup, which names each state after what it shows).
 */
sealed class NotificationSettingsData {
    abstract val items: List<NotificationChannel>

    data class NoPermission(override val items: List<NotificationChannel>) : NotificationSettingsData()

    data class Permission(override val items: List<NotificationChannel>) : NotificationSettingsData()
}
