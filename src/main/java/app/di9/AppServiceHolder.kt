/*
 * A single shared instance forwards every AppService call to the implementation taken from the
 * global Koin container, so Koin must be started before instance is first read.
 */
package app.di9

import navigation.ScreenDestination as ServiceHolderBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import ui.AppService

class AppServiceHolder : ServiceHolderBase(), AppService by getAppService() {
    companion object {

        val instance: AppServiceHolder = AppServiceHolder()

        private fun getAppService(): AppService =
            GlobalContext.get().get<AppService>(parameters = { parametersOf() })
    }
}
