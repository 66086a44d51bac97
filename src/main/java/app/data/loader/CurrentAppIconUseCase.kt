package app.data.loader

/**
 * Gives the name of the app icon stored as current, or null when none was stored.
 */
interface CurrentAppIconUseCase {
    fun getCurrentAppIcon(): String?
}
