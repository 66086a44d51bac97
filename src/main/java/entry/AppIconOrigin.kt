package entry

/**
 * Where the app icon customization screen was opened from; it picks the origin reported when the
 * icon is changed.
 */
enum class AppIconOrigin {
    ACCOUNT,
    APP_INBOX,
    HOME,
    DEEPLINK,
}
