package app.core.lazy

import android.content.res.Resources
import app.core.base.FilterViewModel as FilterListViewModel
import app.core.base.SavedStateBase
import app.core.coroutine.OfferDataSource
import app.core.coroutine.OfferFilterCheck
import app.core.coroutine.OfferItemsBuilder
import app.di.holder.KoinDefinitionFactory
import app.filters.FilterUseCasesImpl
import app.filters.PaymentGateway
import app.filters.ui.FilterBaseViewModel
import app.filters.ui.FiltersViewModel
import app.search.filter.CleanReturnedSelectedFiltersUseCase
import app.search.filter.FilterRemainderFinder
import app.search.filter.FilterResultCountLoader
import app.search.filter.SelectionMerger
import app.search.filter.SetDefaultSelectionUseCase
import app.search2.SearchDataSource
import app.search6.DefaultFiltersGenerator
import app.search6.ProductSearchRepository
import app.cart.indicator.IsCartIndicatorVisibleFlowUseCase
import app.checkout3.SearchMarketPresenter
import app.coroutine.continuation.ItemFetcher
import app.coroutine.continuation.ItemsFetcher
import app.search.direct.SearchCategoryEntry
import app.searchcategory.SearchCategoryViewModel
import app.remoteconfig2.ComparisonABTestProvider
import app.remoteconfig2.ProductComparisonABTest
import app.search.repository2.SearchRepository
import app.shop.search.SearchViewModel
import app.ui.navigation.BaseNavigationViewModel
import app.ui.navigation.FilterEditViewModel
import app.designsystem.tokens.ServiceDefinitions
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.filter2.FilterGateway
import app.filter2.PriceChartDataProvider
import app.pricechart.LoadChartDataUseCase
import app.pricechart.LoadChartScaleLinesUseCase
import app.pricechart.NoTag
import app.pricechart.PriceRangeFormatter
import app.pricechart.Tag as PriceChartTag
import app.pricefilter.PriceRangeViewModel
import app.pricing.usecases.CurrencySymbolUseCase
import app.pricing.usecases.GetCurrencySymbolUseCase
import app.ui.base2.FilterEditViewModel as FilterEditSingleViewModel
import app.shop.search.SearchViewModelBase
import app.state5.ActionStateProvider
import app.sync.repository.SearchFilterPresenter
import app.sync.repository.SyncCallbacks
import cart.GetCartLocalSomethingInTheCartUseCase
import factories.FactoryBlock
import filter.navigation.FilterNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import params.SearchCategoryFeature
import search3.SharedPreferencesSource
import searchusecase.SearchUseCase
import app.sync.repository.SearchViewModel as SearchUseCaseImpl
import app.state5.CartRepository as MarketObservable

/** What the search, catalog, filter and flash sales screens resolve. */
@Suppress("UNCHECKED_CAST")
internal val searchModule = module {
    // The direct search (DirectSearchActivity resolves it as SearchViewModelBase, MultiActionLambda
    // kind 15, with the screen's search params): body as app/di/holder LostKoinDefinitionFactory's
    // last kind (another version's names); the registration is lost. Its cart indicator is the one
    // onboardingScreensModule registers under the indicator's type.
    viewModel<SearchViewModelBase> { params ->
        SearchViewModel(params.get(), get(), get<IsCartIndicatorVisibleFlowUseCase>() as GetCartLocalSomethingInTheCartUseCase,
            get(), get(), get())
    }
    // Guess: the search use case's registration and body are lost; its one implementation (R8's
    // SyncRepository), built from its constructor, over the search repository, the popular searches,
    // the filter chips, the price-card and comparison tests.
    factory<SearchUseCase> { SearchUseCaseImpl(get<SearchRepository>(), get(), get(), get(), get()) }
    // The popular searches, cached per market: body as factories.FactoryBlock kind 1 (the
    // registrations, app/config7 LostDiModuleInitializer variants 16 and 22, are another version's).
    factory(definition = FactoryBlock(2, 1) as Definition<SearchMarketPresenter>)
    // The market changes it clears its cache on: body as app/di7 LostServiceDefinition kind 18
    // (app/di/modules2 ModuleRegistrar kind 17 registers that kind as a factory of this type).
    factory<MarketObservable> { ActionStateProvider(get()) }
    // Guess: no registration survives; the filter chips of the search, its one SyncCallbacks.
    factory<SyncCallbacks> { SearchFilterPresenter(get(), get(), get()) }
    // Guess: no registration survives; the comparison test, its one implementation.
    factory<ComparisonABTestProvider> { ProductComparisonABTest(get(), get()) }

    // The search tab's category rows (app.home5.HomeViewModel.onSelect posts app.nav.SearchCategoryRoute, which
    // takes the request from here with the category's params): bodies as app/di ModuleDefinition kinds 12 to 15;
    // their registrations are lost.
    factory<SearchCategoryFeature> { params -> SearchCategoryEntry(params.get()) }
    factory { ItemsFetcher(get()) }
    factory { ItemFetcher(get()) }
    viewModel { params -> SearchCategoryViewModel(params.get(), get(), get(), get(), get(), get()) }

    // The filter sheet that the results' filter button opens (navigation.search.FilterDestination resolves it
    // with the search params): body as app/di23 DefinitionFactory kind 1; the registration is lost.
    factory<SharedPreferencesSource> { params -> FilterNavigator(params.get(), androidContext()) }

    // The filter sheet (FilterActivity, ViewModelInitializer kind 14, with the FilterDestination's search
    // params): body as app/di23 DefinitionFactory kind 25 (FiltersArgs are these params); the registration is lost.
    viewModel<FilterBaseViewModel> { params -> FiltersViewModel(get<Resources>(), params.get(), get(), get()) }
    // Its queries: bodies as DefinitionFactory kinds 26 (FilterUseCasesImpl, under the sheet's PaymentGateway),
    // 28 (the results count, FilterResultCountLoader) and 27 (the filters handed back); registrations lost.
    factory<PaymentGateway> { FilterUseCasesImpl(get<FilterResultCountLoader>(), get(), get()) }
    factory { FilterResultCountLoader(get(), get()) }
    factory<CleanReturnedSelectedFiltersUseCase> { FilterRemainderFinder(get()) }
    // Guess: no body survives; the default selection's one implementation, over the search repository.
    factory<SetDefaultSelectionUseCase> { SelectionMerger(get()) }

    // The sheet's filter list (FilterListFragment resolves it as SavedStateBase, app/viewmodel/factory
    // ViewModelInitializer kind 22, with ActionDispatcher 29's four params): body as app/di/holder
    // KoinDefinitionFactory kind 21; what it is built from: kinds 18 (ProductFiltersInteractor), 16, 17 and 20.
    viewModel<SavedStateBase> { params -> KoinDefinitionFactory(21).invoke(this, params) as FilterListViewModel }
    factory<SearchDataSource> { KoinDefinitionFactory(18).invoke(this, it) as SearchDataSource }
    factory<OfferDataSource> { KoinDefinitionFactory(16).invoke(this, it) as OfferDataSource }
    factory<OfferFilterCheck> { KoinDefinitionFactory(17).invoke(this, it) as OfferFilterCheck }
    factory<OfferItemsBuilder> { KoinDefinitionFactory(20).invoke(this, it) as OfferItemsBuilder }
    // The default selection: body as app/cache6 DefinitionDispatcher's last branch; app/di17 DiModuleFactory
    // kind 14 registers it under its own type, which the list's use cases resolve as DefaultFiltersGenerator.
    factory<DefaultFiltersGenerator> { ProductSearchRepository(get()) }
    // A facet's editor (FilterEditMultiFragment resolves it as BaseNavigationViewModel, multichoice.ScopedInitializer
    // kind 0, with FragmentActions 7's selected filters and facet): body as app/cache6 DefinitionDispatcher kind 26;
    // app/di17 DiModuleFactory kind 11 registers it as a factory of that type.
    factory<BaseNavigationViewModel> { params -> FilterEditViewModel(params[1], get(), get(), params[0]) }
    // The sorting (single-choice) editor (FilterEditSingleFragment resolves it under its own type, app/viewmodel/factory
    // ViewModelInitializer kind 7, with DirectionProvider 28's selected filters and facet): body as
    // app/designsystem/tokens ServiceDefinitions kind 7; app/di3 DiModuleInit kind 3 registers it as a factory.
    factory<FilterEditSingleViewModel> { ServiceDefinitions(7).invoke(this, it) as FilterEditSingleViewModel }
    // The price editor (FilterEditPriceFragment resolves it under its own type, app/viewmodel/factory
    // ViewModelInitializer kind 2, with PriceParamsProvider 1's selected filters, price facet, query and
    // search text): body as app/di/factories DependencyFactories kind 4 (its set is the selected filters);
    // the registration is lost.
    viewModel { params ->
        // By position, as kind 4 takes them; the facet comes before the set in the constructor.
        PriceRangeViewModel(params[1] as FilterFacet, params[0] as Set<FilterFacetSelected>, params[2] as String,
            params[3] as String?, get<Resources>(), get(), get())
    }
    // What it is built from: DependencyFactories kinds 0 (the gateway, PriceChartDataProvider), 1, 2 and 3;
    // registrations lost.
    factory<FilterGateway> { PriceChartDataProvider(get(), get(), get(), get()) }
    factory { PriceRangeFormatter(get<Resources>(), get(), get()) }
    factory<PriceChartTag> { NoTag() }
    factory { LoadChartScaleLinesUseCase(get()) }
    // The chart data use case the gateway takes: body as app/di/holder KoinDefinitionFactory kind 19; app/di3
    // DiModuleInit kind 23 registers it as a factory under its interface Option, which nothing resolves, so it
    // stands here under its own type.
    factory { KoinDefinitionFactory(19).invoke(this, it) as LoadChartDataUseCase }
    // The currency symbol: body as app/di10 LostFactoryBlock kind 11, under the interface DependencyFactories
    // kind 1 resolves.
    factory<GetCurrencySymbolUseCase> { CurrencySymbolUseCase(get()) }
}
