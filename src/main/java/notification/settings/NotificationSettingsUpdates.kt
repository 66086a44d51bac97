package notification.settings

/**
 * The notification settings' update events (NotificationSettingsViewModel.updatesLiveData).
 * Guess: no caller shows a kind or member, so it holds none.
 */
sealed interface NotificationSettingsUpdates
