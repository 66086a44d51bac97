package app.consent

/**
 * A notification channel with its opt-in flag and data category.
 *
 * @property id Unique identifier for the notification channel
 * @property title Human-readable title of the channel
 * @property isOptIn Whether the channel is opted in
 * @property type The data category this channel belongs to
 */
data class NotificationChannel(
    val id: String,
    val title: String,
    val isOptIn: Boolean,
    val type: DataCategory
)
