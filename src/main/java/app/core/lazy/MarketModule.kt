package app.core.lazy

import com.jalnerio.features.market.model.EldaTroViewModel
import entry.SelectionParams
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import settings2.AnalyticsViewModel

/** What the market selection screen resolves. */
internal val marketModule = module {
    // The market switch screen's view model (settings2.AnalyticsViewModel, which the body names
    // marketselection.MarketSelectionViewModel): a factory as app/di18 LostDiModuleInitializer kind 4
    // registers it (under the lost type app.market.MarketSelectionStore; here the screen's
    // EldaTroViewModel, which the activity resolves), body as app/util/lazyinit LostDefinitionLambda
    // kind 27 (resources, router, the selection params by type, the interactor).
    viewModel<EldaTroViewModel> { params -> AnalyticsViewModel(get(), get(), params.get<SelectionParams>(), get()) }
}
