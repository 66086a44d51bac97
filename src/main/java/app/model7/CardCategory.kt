package app.model7

/**
 * Where a content card (in-app message card) is shown.
 */
enum class CardCategory {
    INBOX,
    HOME_CARD,
    DEVICE_TIPS,
}
