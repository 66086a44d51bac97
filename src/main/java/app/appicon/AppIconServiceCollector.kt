package app.appicon

import com.jalnerio.features.appIcon.ui.AppIconCustomizationService

/**
 * Runs the icon change through the service's dependency; must be called from a coroutine.
 */
class AppIconServiceCollector(val service : AppIconCustomizationService) {
    suspend fun changeAppIcon() {
        service.dependency.changeAppIcon()
    }
}
