package app.push

import android.content.res.Resources
import app.consent.ConsentObserver

/**
 * The notification settings' dependencies (PushNotificationResources; NotificationSettingsViewModel
 * reads both values).
 */
interface NotificationUseCases {
    val pushNotificationUtils: ConsentObserver
    val resources: Resources
}
