package app.data.loader

import appicon.AppIconHolder

class SetCurrentAppIconUseCaseImpl(
    val repository: AppIconHolder
) : SetCurrentAppIconUseCase {

    /**
     * Passes a null icon through unchanged; storing null clears the stored name.
     */
    override fun setCurrentAppIcon(icon: String?) {
        repository.appIconLocalDataSource.currentAppIconName = icon
    }
}
