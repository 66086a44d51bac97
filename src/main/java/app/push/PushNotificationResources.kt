package app.push

import android.content.res.Resources
import app.consent.ConsentObserver

/**
 * Holds a consent observer and resources for notification use cases; it declares no behaviour of
 * its own.
 */
class PushNotificationResources(
    val pushNotificationUtils: ConsentObserver,
    val resources: Resources,
) : NotificationUseCases
