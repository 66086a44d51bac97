package app.data.loader

/**
 * What AppIconChanger implements and AppIconCustomizationService looks up in Koin: changes the
 * launcher icon to the customized one.
 */
interface BaseViewModel {
    suspend fun changeAppIcon()
}
