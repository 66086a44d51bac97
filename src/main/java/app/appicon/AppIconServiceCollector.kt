/*
 * Suspending block that, run in a coroutine scope, takes the service's dependency value and
 * changes the app icon through it.
 */
package app.appicon

import com.jalnerio.features.appIcon.ui.AppIconCustomizationService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class AppIconServiceCollector(val service : AppIconCustomizationService, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = changeAppIcon()

    suspend fun changeAppIcon() {
        service.dependency.value.changeAppIcon()
    }
}
