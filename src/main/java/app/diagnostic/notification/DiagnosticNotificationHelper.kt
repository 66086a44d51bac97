package app.diagnostic.notification

/**
 * Publisher of the diagnostic "leave" reminder, created lazily by DelayedNotificationBroadcastReceiver
 * before it posts the notification. The receiver posts through NotificationManager itself, so this
 * holds no state.
 */
class DiagnosticNotificationHelper
