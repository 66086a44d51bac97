/*
 * Keeps every descriptor passed in and creates a system notification channel for each one, with
 * lights on. The channel manager is resolved lazily from Koin, so Koin must be started before the
 * first registerChannels call.
 */
package app.consent

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import org.koin.core.context.GlobalContext

/**
 * Keeps the registered channel descriptors and creates the matching
 * notification channels with the system.
 */
internal object NotificationChannelRegistry {

    private val channelManager: NotificationManagerCompat by GlobalContext.get().inject()
    val pendingDescriptors = mutableListOf<NotificationChannelDescriptor>()

    fun registerChannels(descriptors: List<NotificationChannelDescriptor>) {
        // Descriptors are appended before any channel is created, and repeated ids are stored
        // again.
        pendingDescriptors += descriptors
        val builders = descriptors.map { descriptor ->
            NotificationChannelCompat.Builder(descriptor.id, descriptor.importance)
                .setName(descriptor.title)
                .setDescription(descriptor.description)
                .setLightsEnabled(true)
                .build()
        }
        builders.forEach { channelManager.createNotificationChannel(it) }
    }
}
