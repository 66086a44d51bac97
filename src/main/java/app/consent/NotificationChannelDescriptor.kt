package app.consent

/**
 * Describes a notification channel to be created with the system.
 */
data class NotificationChannelDescriptor(
    val id: String,
    val type: DataCategory,
    val title: String,
    val description: String,
    val importance: Int
)
