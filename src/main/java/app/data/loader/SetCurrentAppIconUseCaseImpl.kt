package app.data.loader

import appicon.AppIconHolder

class SetCurrentAppIconUseCaseImpl(
    val repository: AppIconHolder
) : SetCurrentAppIconUseCase {

    /**
     * Passes a null icon through to the repository unchanged.
     */
    override fun setCurrentAppIcon(icon: String?) {
        repository.setIcon(icon)
    }
}
