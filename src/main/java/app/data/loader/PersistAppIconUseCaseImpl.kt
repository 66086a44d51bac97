package app.data.loader

import appicon.AppIconHolder

class PersistAppIconUseCaseImpl(val repository: AppIconHolder) : PersistAppIconUseCase {

    /**
     * Delegates the save to the repository.
     */
    override fun persistAppIcon() = repository.persistAppIcon()
}
