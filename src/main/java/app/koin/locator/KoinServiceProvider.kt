package app.koin.locator

import app.koin.KoinHolder
import buyback6.AlriLinSource

class KoinServiceProvider : PreferencesProvider {
    override fun getPreferences(): AlriLinSource {
        // Fails fast with a clear message when called before the Koin application has been
        // started.
        val application = KoinHolder.application ?: throw IllegalStateException("KoinApplication has not been started")
        // Resolves from the root scope with no qualifier and no parameters, so one shared binding
        // serves every caller.
        return application.koin.get<AlriLinSource>(AlriLinSource::class, null, null)
    }
}
