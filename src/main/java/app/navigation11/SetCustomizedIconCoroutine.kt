/*
 * Saves one chosen app icon's name as the current icon name when invoked.
 */
package app.navigation11

import app.data.loader.PersistAppIconUseCaseImpl
import app.icon3.AppIcon

class SetCustomizedIconCoroutine(
    private val viewModel: AppIconViewModel,
    private val entry: AppIcon
) {
    suspend operator fun invoke() {
        // The cast requires the view model's use case to be a PersistAppIconUseCaseImpl.
        val settings = (viewModel.setCustomizedAppIconUseCase as PersistAppIconUseCaseImpl).repository.appIconLocalDataSource
        settings.currentNewIconName = entry.name
    }
}
