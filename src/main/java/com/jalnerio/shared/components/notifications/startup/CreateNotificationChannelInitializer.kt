/*
 * Registers two notification channels with NotificationChannelRegistry as a startup Component
 * named CreateNotificationChannel. Titles and descriptions are read from the given context's
 * string resources, so they follow its configuration. The transactional channel uses high
 * importance and the diagnostic one default importance, and each is tagged with its DataCategory.
 */
package com.jalnerio.shared.components.notifications.startup

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.consent.DataCategory
import app.consent.NotificationChannelDescriptor
import app.consent.NotificationChannelRegistry
import com.jalnerio.shared.components.notifications.R
import app.startup2.Component

internal class CreateNotificationChannelInitializer : Component {
    /**
     * Identifier under which this startup component is known.
     */
    override val name: String
        get() = "CreateNotificationChannel"

    /**
     * Builds both descriptors in one list and passes them in a single registerChannels call, with
     * transactional and CHANNEL_ID_DIAGNOSTIC as their ids.
     */
    override fun initialize(context: Context) {
        context.resources.let { resources ->
            NotificationChannelRegistry.registerChannels(
                listOf(
                    NotificationChannelDescriptor(
                        id = "transactional",
                        type = DataCategory.TRANSACTIONAL,
                        title = resources.getString(R.string.notifications_settings_order_status_title),
                        description = resources.getString(R.string.notifications_settings_order_status_title),
                        importance = NotificationManagerCompat.IMPORTANCE_HIGH
                    ),
                    NotificationChannelDescriptor(
                        id = "CHANNEL_ID_DIAGNOSTIC",
                        type = DataCategory.DIAGNOSTIC,
                        title = resources.getString(R.string.notification_channel_diagnostic_title),
                        description = resources.getString(R.string.notification_channel_diagnostic_description),
                        importance = NotificationManagerCompat.IMPORTANCE_DEFAULT
                    )
                )
            )
        }
    }
}
