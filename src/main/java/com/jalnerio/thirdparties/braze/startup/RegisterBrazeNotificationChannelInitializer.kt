/*
 * On initialization, this builds one marketing-category notification channel descriptor from
 * string resources and passes it to NotificationChannelRegistry. The channel's title and
 * description are read from resources at that point, so they reflect the current locale of the
 * supplied context.
 */
package com.jalnerio.thirdparties.braze.startup

import android.app.NotificationManager
import android.content.Context
import app.consent.DataCategory
import app.consent.NotificationChannelDescriptor
import app.consent.NotificationChannelRegistry
import app.resources10.StringResourceIds
import app.startup2.Component

/**
 * Registers the default Braze notification channel.
 */
class RegisterBrazeNotificationChannelInitializer : Component {
    override val name: String = "RegisterBrazeNotificationChannel"

    override fun initialize(context: Context) {
        val resources = context.resources

        // The id is a fixed literal, so every run builds the same channel id; the importance comes
        // from the platform NotificationManager constants.
        val descriptor = NotificationChannelDescriptor(
            id = "com_appboy_default_notification_channel",
            type = DataCategory.MARKETING,
            title = resources.getString(StringResourceIds.notifications_settings_marketing_offers_title),
            description = resources.getString(StringResourceIds.notifications_settings_marketing_offers_title),
            importance = NotificationManager.IMPORTANCE_DEFAULT,
        )

        // The registry takes a list, so the single descriptor is wrapped in a one-element list.
        NotificationChannelRegistry.registerChannels(listOf(descriptor))
    }
}
