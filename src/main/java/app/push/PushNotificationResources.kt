/*
 * Holds the consent observer and Android resources that NotificationUseCases reads through its
 * properties.
 */
package app.push

import android.content.res.Resources
import app.consent.ConsentObserver

class PushNotificationResources(
    override val pushNotificationUtils: ConsentObserver,
    override val resources: Resources,
) : NotificationUseCases
