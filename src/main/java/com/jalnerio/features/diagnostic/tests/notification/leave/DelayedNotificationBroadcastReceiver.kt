package com.jalnerio.features.diagnostic.tests.notification.leave

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import app.diagnostic.notification.DiagnosticNotificationHelper

class DelayedNotificationBroadcastReceiver : BroadcastReceiver() {

    private val notificationPublisher by lazy { DiagnosticNotificationHelper() }

    override fun onReceive(context: Context, intent: Intent) {
        // Resolves the publisher before the notification is posted.
        notificationPublisher
        // Any failure while posting the notification is swallowed.
        runCatching {
            intent.apply {
                // The class loader must be set before the extras are read, or the Notification
                // parcelable cannot be unmarshalled.
                setExtrasClassLoader(Notification::class.java.classLoader)
            }
            // A missing id falls back to 0, so such notifications replace one another.
            val notificationId = intent.getIntExtra("notification_id", 0)
            val notification =
                IntentCompat.getParcelableExtra(intent, "notification", Notification::class.java) as Notification
            val notificationManager =
                context.getSystemService(NotificationManager::class.java) as NotificationManager

            notificationManager.notify(notificationId, notification)
        }
    }

    companion object {
        /**
         * Request code of the PendingIntent that schedules this receiver (TestsSuitesViewModel uses
         * the same 1000 to set and cancel the alarm).
         */
        const val REQUEST_CODE = 1000
    }
}
