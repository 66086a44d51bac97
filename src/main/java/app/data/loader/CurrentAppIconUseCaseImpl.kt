/*
 * Returns the stored current icon name from the holder's local source, which may be null.
 */
package app.data.loader

import appicon.AppIconHolder

class CurrentAppIconUseCaseImpl(val repository: AppIconHolder) : CurrentAppIconUseCase {
    override fun getCurrentAppIcon(): String ?= repository.appIconLocalDataSource.currentAppIconName

}
