package app.data.loader

/**
 * Saves the app icon the user picked.
 */
interface PersistAppIconUseCase {
    fun persistAppIcon()
}
