/*
 * Fetches AlriLinSource from the global Koin container with no qualifier or parameters, and throws
 * IllegalStateException if Koin has not been started.
 */
package app.koin.locator

import org.koin.core.context.GlobalContext
import buyback6.AlriLinSource

class KoinServiceProvider : PreferencesProvider {
    override fun getPreferences(): AlriLinSource {
        val application = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        return application.koin.get<AlriLinSource>(AlriLinSource::class, null, null)
    }
}
