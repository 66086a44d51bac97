package app.data.loader

/**
 * Saves the app icon the user picked, by its AppIcon enum name.
 */
interface PersistAppIconUseCase {
    fun persistAppIcon(iconName: String)
}
