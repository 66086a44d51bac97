package app.data.loader

/**
 * Gives the name of the customized app icon to show as new.
 */
interface NewCustomizedAppIconUseCase {
    fun fetchCustomizedIcon(): String
}
