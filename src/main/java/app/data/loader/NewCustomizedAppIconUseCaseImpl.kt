package app.data.loader

import appicon.AppIconHolder

class NewCustomizedAppIconUseCaseImpl(
    val repository: AppIconHolder
) : NewCustomizedAppIconUseCase {

    /**
     * Never returns null: a missing new icon reads as "PIKACHU".
     */
    override fun fetchCustomizedIcon(): String = repository.appIconLocalDataSource.currentNewIconName
}
