package app.data.loader

/**
 * Stores the name of the app icon now in use.
 */
interface SetCurrentAppIconUseCase {
    fun setCurrentAppIcon(icon: String?)
}
