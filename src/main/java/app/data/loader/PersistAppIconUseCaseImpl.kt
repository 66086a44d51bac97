package app.data.loader

import appicon.AppIconHolder

class PersistAppIconUseCaseImpl(val repository: AppIconHolder) : PersistAppIconUseCase {

    /**
     * Stores the name as the newly picked icon, as SetCustomizedIconCoroutine does.
     */
    override fun persistAppIcon(iconName: String) {
        repository.appIconLocalDataSource.currentNewIconName = iconName
    }
}
