package app.settings.notifications

/**
 * The home tabs' flags that CheckFlagsCoroutine posts together: whether the buyback tab
 * ([marketplace]) and the devices tab ([devices]) show, and whether the devices tab carries its
 * badge ([showExclamationMark]).
 */
data class NotificationPreferences(
    val marketplace: Boolean,
    val devices: Boolean,
    val showExclamationMark: Boolean,
)
