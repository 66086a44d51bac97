/*
 * Builds one of many Koin definition results, chosen by the integer given at construction; nothing
 * else is stored, so an instance runs the same branch on every call. Each call casts its two
 * arguments to a Scope and a ParametersHolder. It then builds an object from dependencies the
 * scope resolves, from values the caller passed through parametersOf, or from both. Branches that
 * read values by position depend on the caller's parametersOf order. Two branches, 12 and 23,
 * resolve through KoinHolder instead of the scope they receive.
 */
package app.di.holder

import activity.flow.ActivityFlowRunner
import android.content.Context
import android.content.res.Resources
import api.storage.ApiStorage
import api.storage.ApiStorageHolder
import app.auth.AuthStateRepository
import app.auth.AuthStateStore
import app.battery.BatteryStatsProvider
import app.cart.marker.DeviceFeatureChecker as DeviceCapabilitiesProvider
import app.buyback.params.BuybackFlowParams
import buyback.navigation.BuybackMySalesNav
import app.pricechart.LoadChartDataUseCase
import com.jalnerio.data.apis.search.SearchService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.cracks.provider.CracksTestProvider
import defaults.DefaultImpl
import device.info.DeviceModelInfoProvider
import diagnostic.model.DiagnosticContext
import diagnostic.DiagnosticNavParams
import app.device.capability.Diagnostic
import app.diagnostic.DiagnosticViewModel
import app.filters.ui.FilterInfo
import app.search6.DefaultFiltersGenerator as FilterRepository
import app.core.base.FilterViewModel
import app.review2.KoinHolder
import app.search.repository2.SearchRepository as OfferApi
import app.pricing.usecases.GetCurrencyCodeUseCase as OfferFormatter
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import app.search2.ProductFiltersInteractor
import app.search2.SearchDataSource
import app.core.coroutine.OfferDataFetcher
import app.core.coroutine.OfferDataSource
import app.core.coroutine.OfferFilterCheck as OfferFilterSource
import app.core.coroutine.OfferFilterUseCase
import app.core.coroutine.OfferItemMapper
import app.core.coroutine.OfferItemsBuilder as OfferItemMapping
import app.facet.FilterFacetSelected
import app.tutorial.ScreenColorsViewModel
import app.search.repository.SearchRepository
import shop.search.sorting.SortingFilterInjector
import app.loading.AddressStateChecker
import app.loading.ConfigHolder
import app.loading.LoadStep
import app.loading.LoadStepImpl
import app.loading.SearchHelper
import app.base3.BicValidation
import app.base3.EmptyHolder
import app.base3.IbanValidation

/**
 * Several Koin definition bodies shared in one class (its two small reducers are kept out);
 * [definitionIndex] selects which one [invoke] runs.
 */
class KoinDefinitionFactory(
    val definitionIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Every branch casts the first argument to Scope and the second to ParametersHolder, so
     * passing other types throws ClassCastException. Any index outside 0 to 12, 14 to 23 and 27,
     * negative ones included, throws.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        // definitionIndex is a val, so the branch is fixed for the life of this instance.
        return when (definitionIndex) {
            0 -> {
                val scope = firstArg as Scope
                // The cast result is not kept, but the cast still runs: a wrong type throws here,
                // and secondArg is smart-cast for the rest of the branch.
                secondArg as ParametersHolder
                // Both validators come from the same scope in this order. If either type is
                // unbound, Koin throws before EmptyHolder is built.
                val bicValidation = scope.get<BicValidation>()
                val ibanValidation = scope.get<IbanValidation>()
                EmptyHolder(bicValidation, ibanValidation)
            }
            1 -> {
                // A bare cast smart-casts firstArg to Scope, so later branches call firstArg.get
                // directly. This branch reads neither argument, yet still rejects wrong types.
                firstArg as Scope
                secondArg as ParametersHolder
                LoadStepImpl()
            }
            2 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                SearchHelper()
            }
            3 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // The LoadStep comes from whatever the scope binds to that type, which may or may
                // not be the LoadStepImpl that branch 1 returns.
                AddressStateChecker(firstArg.get<LoadStep>())
            }
            4 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                DefaultImpl()
            }
            5 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                ConfigHolder()
            }
            6 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // The caller must pass BuybackFlowParams as the first value in parametersOf; a
                // missing value or a different type makes Koin throw here.
                val params = secondArg.elementAt<BuybackFlowParams>(0, BuybackFlowParams::class)
                // androidContext() throws if no Android Context was registered when Koin was
                // started.
                BuybackMySalesNav(
                    context = firstArg.androidContext(),
                    navParam = params
                )
            }
            7 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                ActivityFlowRunner()
            }
            8 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                AuthStateStore(
                    context = secondArg.get<Context>(),
                )
            }
            9 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // Example: a caller resolves AuthStateRepository with parametersOf(ctx). Then ctx
                // is read at index 0 here and forwarded as index 0 of a fresh parametersOf when
                // AuthStateStore is resolved.
                val context = secondArg.elementAt<Context>(0, Context::class)
                // If AuthStateStore maps to branch 8, that branch receives the forwarded Context.
                // Resolving AuthStateStore without parameters would leave it no Context to find.
                AuthStateRepository(firstArg.get<AuthStateStore>(parameters = { parametersOf(context) }))
            }
            10 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // Both constructor arguments come from the scope, including the
                // SortingFilterInjector that branch 11 can build.
                SearchRepository(
                    firstArg.get<SearchService>(),
                    firstArg.get<SortingFilterInjector>(),
                )
            }
            11 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // Resources must be bound in the scope; it is not taken from the Android context
                // here.
                SortingFilterInjector(res = firstArg.get<Resources>())
            }
            12 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // The scope and parameters are not used: the instance comes from the service that
                // KoinHolder.resolveService() returns, asked for SearchService.
                KoinHolder.resolveService().create(SearchService::class.java)
            }
            14 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                DiagnosticViewModel(
                    diagnosticContext = secondArg.elementAt<DiagnosticContext>(0, DiagnosticContext::class),
                    batteryStats = firstArg.get<BatteryStatsProvider>(),
                    deviceCapabilities = firstArg.get<DeviceCapabilitiesProvider>(),
                    analyticsRouter = firstArg.get<AnalyticsRouter>(),
                    deviceModelInfoUseCase = firstArg.get<DeviceModelInfoProvider>(),
                )
            }
            15 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                ScreenColorsViewModel(
                    diagnostic = secondArg.elementAt<Diagnostic>(0, Diagnostic::class),
                    res = firstArg.get<Resources>(),
                    analytics = firstArg.get<AnalyticsRouter>()
                )
            }
            16 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                OfferDataFetcher(
                    firstArg.get<OfferApi>()
                )
            }
            17 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // FilterRepository is the import alias for DefaultFiltersGenerator; branch 18
                // resolves the same binding.
                OfferFilterUseCase(firstArg.get<FilterRepository>())
            }
            18 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // All four arguments use import aliases, so each is looked up by its real type,
                // not by the alias name.
                ProductFiltersInteractor(
                    firstArg.get<OfferDataSource>(),
                    firstArg.get<OfferFilterSource>(),
                    firstArg.get<FilterRepository>(),
                    firstArg.get<OfferItemMapping>(),
                )
            }
            19 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                LoadChartDataUseCase(firstArg.get<OfferApi>())
            }
            20 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // OfferFormatter is the import alias for GetCurrencyCodeUseCase.
                OfferItemMapper(firstArg.get<OfferFormatter>())
            }
            21 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                FilterViewModel(
                    query = secondArg.elementAt<String>(0, String::class),
                    region = secondArg.elementAt<String>(1, String::class),
                    filterInfo = secondArg.elementAt<FilterInfo>(2, FilterInfo::class),
                    filterSelectedByUser = secondArg.elementAt<Set<FilterFacetSelected>>(3, Set::class),
                    res = firstArg.get<Resources>(),
                    useCase = firstArg.get<SearchDataSource>(),
                )
            }
            22 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                CracksTestProvider()
            }
            23 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // The storage comes from KoinHolder.get rather than from the scope passed in.
                ApiStorageHolder(
                    storage = KoinHolder.get<ApiStorage>()
                )
            }
            27 -> {
                firstArg as Scope
                secondArg as ParametersHolder
                // As in branch 6, the caller must put a DiagnosticContext at index 0 of
                // parametersOf.
                val params = secondArg.elementAt<DiagnosticContext>(0, DiagnosticContext::class)
                DiagnosticNavParams(
                    context = firstArg.androidContext(),
                    navParam = params
                )
            }
            // Kinds 13 and 25 (library reducers: an equality test and a coroutine-context element
            // count) live in the kept-out library part, and kinds 26, 28 and every index outside 0 to
            // 28 (navigation params and the search view model) in the kept-out part of this class
            // (outside the build): no file creates them. Kind 24 (the Moshi instance) is there too:
            // no file constructs it (only an earlier mended text of DiModuleInit's kept-out kind 25 did).
            13, 24, 25, 26, 28 -> throw IllegalArgumentException("Unknown kind $definitionIndex")
            else -> throw IllegalArgumentException("Unknown kind $definitionIndex")
        }
    }
}
