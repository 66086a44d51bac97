/*
 * Builds one object per Koin definition from a single invoke, where the integer kind fixed at
 * construction decides which constructor runs. Koin passes the resolving Scope and a
 * ParametersHolder, and each branch fills every constructor argument with scope.get(). Each
 * argument's type comes from the constructor parameter, so that type must already be registered in
 * the scope or resolution throws. Kinds 0 to 28 map to one type each.
 */
package app.di10

import app.catalog.RemoteCatalogRepository
import app.catalog.SessionCatalogRepository
import app.catalog.ui.DetailsViewModel
import app.catalog.ui.EntryViewModel
import app.catalog.ui.HelpViewModel
import app.catalog.ui.InfoViewModel
import app.catalog.ui.OverviewViewModel
import app.content.CachedDataSource
import app.content.DetailDataSource
import app.content.ListingDataSource
import app.content.StatusDataSource
import app.flow.FlowConfigRepository
import app.flow.FlowRepository
import app.flow.FlowStateStore
import app.flow.ui.FlowIntroViewModel
import app.flow.ui.FlowResultViewModel
import app.flow.ui.FlowStateViewModel
import app.flow.ui.FlowStepViewModel
import app.flow.ui.FlowViewModel
import app.orders.OrderItemsRepository
import app.orders.OrdersRepository
import app.review.ReviewFetcher
import app.review.ReviewFlagsProvider
import app.review.ReviewRepository
import app.review.ReviewSettingsProvider
import app.network6.ReviewSubmitter
import app.review.ui.ReviewUiMapper
import app.review9.ReviewCollectionUiStateMapper
import app.settings.SettingsRepository
import app.summary.SummaryViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Shared body for Koin `factory` and `viewModel` definitions; [kind] selects
 * which type is built from the scope's dependencies.
 */
class DefinitionLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any>(arity), Function2<Any, Any, Any> {
    /**
     * Fixes arity at 2 to match the scope and parameters Koin passes in; for example
     * DefinitionLambda(7) builds an OverviewViewModel.
     */
    constructor(kind: Int) : this(2, kind)

    /**
     * The return type is Any, so the type a definition is registered under must match the class
     * its kind builds, or the caller's own cast fails.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        // A first argument that is not a Scope throws ClassCastException here, before anything is
        // built.
        val scope = p1 as Scope
        // This cast only checks the type; no branch reads the parameters after it.
        p2 as ParametersHolder
        // Within a branch, arguments resolve left to right, so a missing dependency fails before
        // any later get() runs.
        return when (kind) {
            0 -> SettingsRepository(scope.get(), scope.get())
            1 -> ListingDataSource(scope.get())
            2 -> DetailDataSource(scope.get())
            3 -> CachedDataSource(scope.get(), scope.get())
            4 -> StatusDataSource(scope.get())
            5 -> RemoteCatalogRepository(scope.get())
            6 -> SessionCatalogRepository(scope.get(), scope.get())
            7 -> OverviewViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            8 -> InfoViewModel(scope.get(), scope.get())
            9 -> DetailsViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            10 -> EntryViewModel(scope.get(), scope.get(), scope.get())
            11 -> HelpViewModel(scope.get(), scope.get())
            12 -> SummaryViewModel(scope.get(), scope.get())
            13 -> FlowRepository(scope.get())
            14 -> FlowConfigRepository(scope.get(), scope.get())
            15 -> FlowStateStore(scope.get())
            16 -> FlowViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            17 -> FlowStateViewModel(scope.get(), scope.get(), scope.get(), scope.get())
            18 -> FlowIntroViewModel(scope.get())
            19 -> FlowResultViewModel(scope.get(), scope.get(), scope.get())
            20 -> FlowStepViewModel(scope.get())
            // Needs five separate registered dependencies, the most of any branch.
            21 -> OrdersRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            22 -> OrderItemsRepository(scope.get(), scope.get())
            23 -> ReviewRepository(scope.get(), scope.get(), scope.get(), scope.get())
            24 -> ReviewFetcher(scope.get())
            25 -> ReviewUiMapper(scope.get(), scope.get(), scope.get())
            26 -> ReviewCollectionUiStateMapper(scope.get())
            27 -> ReviewSubmitter(scope.get())
            28 -> ReviewFlagsProvider(scope.get())
            else -> ReviewSettingsProvider(scope.get())
        }
    }
}
