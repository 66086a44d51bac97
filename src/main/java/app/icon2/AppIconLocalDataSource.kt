package app.icon2

/**
 * Stored names of the app icon: the one in use and the one picked as new.
 */
interface AppIconLocalDataSource {
    var currentAppIconName: String?
    var currentNewIconName: String
}
