package app.version.store

/**
 * The keys an [AppInfoStore] saves: the app's version name and its build number.
 */
enum class AppInfoKey {
    APP_VERSION,
    APP_BUILD,
}
