package resultdi

import app.healthresult.presentation.ResultsContext
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultViewModel
import com.jalnerio.features.health.management.diagnosis.tests.result.DiagnosisResultViewModelImpl
import diagnosisdi.DiagnosisModule
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * The diagnosis results screen's Koin definition (DiagnosisResultViewModel, which
 * DiagnosisResultActivity resolves), which no root module declares. Loaded once, on the first
 * read, before the activity resolves its view model. The outcomes come from the session's
 * search.SearchCache, defined once with the diagnosis flow (diagnosisdi); its loader runs first
 * (once only) so a results screen restored on its own still finds the cache.
 */
val loadDiagnosisResultFeature: Unit by lazy {
    DiagnosisModule.load()
    loadKoinModules(
        module {
            viewModel<DiagnosisResultViewModel> { DiagnosisResultViewModelImpl(ResultsContext(get(), get()), get()) }
        }
    )
}
