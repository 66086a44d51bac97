package diagnosisdi

import app.diagnosis.PageLoader
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModel
import com.jalnerio.features.health.management.diagnosis.controller.DiagnosisViewModelImpl
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import search.SearchCache

/**
 * The diagnosis host's Koin definition (DiagnosisViewModel, built with its own page loader from
 * the route params DiagnosisActivity passes, e_2 kind 20), which no root module declares.
 * Loaded once, on the first call, before the activity resolves its view model. It also holds the
 * session's test outcomes (SearchCache), which the test screens and the results screen read from
 * the root scope (its only other definition is scoped to the lost SearchCacheService session).
 */
object DiagnosisModule {
    // Guess: registered as a factory, as the other diagnosis screens register their view models.
    private val modules: Lazy<Unit> = lazy {
        loadKoinModules(
            module {
                single { SearchCache() }
                factory<DiagnosisViewModel> { params -> DiagnosisViewModelImpl(PageLoader(), params.get(), get(), get(), get()) }
            },
        )
    }

    fun load() {
        modules.value
    }
}
