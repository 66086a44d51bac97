/*
 * Runs one of many unrelated bodies, picked by the integer _i fixed at construction. Most kinds
 * take a Koin Module and register singles or factories on it. One kind loads a module provider
 * into a KoinApplication, two narrow a coroutine context element to a dispatcher type, and the
 * rest wrap a Date, pass the input through, tag an event map or build a Moshi adapter. Each Koin
 * definition lambda passes its scope and parameters to a numbered ServiceDefinitions,
 * KoinDefinitionFactory, ModuleDefinition or BindingDefinition object and casts the result to the
 * registered type. The caller must pass the argument type that matches _i, or the cast throws
 * ClassCastException.
 */
package app.di3

import app.activity.AppReviewHandler
import activity.flow.ActivityFlowRunner
import app.sdk.util.putTeamIdentifier
import app.analytics.events5.EventCategory
import api.model.OtherFallbackSerializers
import api.model.Rfc3339
import api.model.UnknownFallbackSerializers
import app.appreview.AppReviewDependencies
import app.appreview.AppReviewEligibility
import reviewdata.AppReviewRepository
import app.auth.AuthStateRepository
import app.auth.AuthStateStore
import app.base3.AccountNumberValidation
import app.base3.BacsValidator
import app.base3.BicValidation
import app.base3.EmptyHolder
import app.base3.IbanValidation
import app.base3.LocalAccountNumberValidation
import app.base3.RoutingNumberValidation
import app.base3.RoutingValidationHolder
import app.buttontest.ButtonTestViewModel
import app.buyback.params.OfferEventT
import app.core.base.SavedStateBase
import app.core.coroutine.OfferFilterUseCase
import app.core.coroutine.OfferItemMapper
import app.core.coroutine.OfferDataFetcher
import app.devices.injection.DatabaseModule
import app.di.ModuleDefinition
import app.di.binding.BindingDefinition
import app.di.holder.KoinDefinitionFactory
import app.designsystem.tokens.ServiceDefinitions
import app.base3.LoadableSource
import app.loading.DetailItemFactory
import app.loading.HeaderItemFactory
import app.loading.ListItemFactory
import retrofit2.Retrofit
import api.storage.ApiStorage
import app.device.brightness.TrackingStore
import app.screen.events.CustomTabsRouteImpl
import app.screen.events.ShareRouteImpl
import app.diagnostic.DiagnosticViewModel
import app.legal.mapping.ConsentType
import app.loading.ConfigHolder
import app.loading.LoadStep
import app.loading.AddressStateChecker
import app.loading.PhoneNumberValidator
import app.loading.SearchHelper
import app.paging.PagingSource
import app.pricechart.Option
import app.search.repository.SearchRepository
import shop.search.sorting.SortingFilterInjector
import app.search2.SearchDataSource
import app.tutorial.ScreenColorsViewModel
import app.ui.base2.StoreOwnerBase
import app.ui.events.RetryEffect
import app.screen.events.ScreenEvent
import coroutines2.GooglePayClientFactory
import coroutines2.BaseViewModel2
import coroutines2.GooglePayReadinessChecker
import coroutines2.Resumable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import com.squareup.moshi.Moshi
import com.jalnerio.data.apis.core.model.product.ApiProductInsurance
import com.jalnerio.data.apis.search.SearchService
import com.squareup.moshi.adapters.EnumJsonAdapter
import defaults.ServiceContract
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import java.util.Date
import kotlin.coroutines.CoroutineContext

/** Merged Koin module, Koin application and adapter factory lambdas; [_i] selects the body. */
class DiModuleInit(@JvmField val _i: Int) : Function1<Any?, Any?> {
    /**
     * The when is an expression, so each branch's value is what invoke returns; any _i above 28 or
     * below 0 falls to the else branch, so _i = 29 and _i = -1 both build the ApiCoverageKind
     * adapter rather than throwing.
     */
    override fun invoke(p: Any?): Any? = when (_i) {
        0 -> (p as Module).run {
            // The single keeps one PagingSource per Koin container, built on its first get();
            // ModuleDefinition(27) is itself the definition lambda, and its number is separate
            // from the ServiceDefinitions(27) used by kind 11.
            single<PagingSource>(definition = ModuleDefinition<PagingSource>(27))
            Unit
        }
        // Kind 1 (the buyback offer, review submitter, logger and device detector module, built only
        // by app/designsystem/tokens/CachedValues.java, which no file references) is in
        // LostDiModuleInit, kept out of the build.
        1 -> throw IllegalArgumentException("Unknown kind $_i")
        2 -> (p as Module).run {
            // A factory builds a new instance on every get(); the receiver this is the resolving
            // Scope and it is the ParametersHolder, and both are forwarded so the numbered body
            // can resolve its own dependencies.
            factory<AppReviewEligibility> { ServiceDefinitions(4).invoke(this, it) as AppReviewEligibility }
            factory<AppReviewDependencies> { ServiceDefinitions(5).invoke(this, it) as AppReviewDependencies }
            // Built directly, with both constructor arguments resolved by get() through type
            // inference, so both parameter types must be registered in a loaded module or
            // resolution fails when this factory runs.
            factory { AppReviewRepository(get(), get()) }
            factory<AppReviewHandler> { ServiceDefinitions(6).invoke(this, it) as AppReviewHandler }
            Unit
        }
        3 -> (p as Module).run {
            // Registered under the star-projected StoreOwnerBase type; because generics are
            // erased, Koin keys the definition by the raw class, so a lookup with any type
            // argument reaches this one factory.
            factory<StoreOwnerBase<*>> { ServiceDefinitions(7).invoke(this, it) as StoreOwnerBase<*> }
            Unit
        }
        4 -> (p as Module).run {
            // Retrofit and ApiStorage are singles, so every consumer in the container shares one
            // instance of each.
            single<Retrofit> { ServiceDefinitions(8).invoke(this, it) as Retrofit }
            single<ApiStorage> { ServiceDefinitions(9).invoke(this, it) as ApiStorage }
            Unit
        }
        5 -> (p as Module).run {
            // These are registered under their concrete classes, so a request for a supertype
            // finds none of them unless another definition binds that type.
            factory<CustomTabsRouteImpl> { ServiceDefinitions(10).invoke(this, it) as CustomTabsRouteImpl }
            factory<ScreenEvent> { ServiceDefinitions(11).invoke(this, it) as ScreenEvent }
            factory<ShareRouteImpl> { ServiceDefinitions(12).invoke(this, it) as ShareRouteImpl }
            Unit
        }
        // Returns null when the context element is not an CoroutineDispatcher, letting the caller treat a missing
        // element as absent rather than as an error.
        6 -> (p as CoroutineContext.Element).let { it as? CoroutineDispatcher }
        // Same pattern as index 6, for ExecutorCoroutineDispatcher.
        7 -> (p as CoroutineContext.Element).let { it as? ExecutorCoroutineDispatcher }
        8 -> (p as Module).run {
            // This is a factory, so each lookup returns a distinct ButtonTestViewModel.
            factory<ButtonTestViewModel> { ServiceDefinitions(16).invoke(this, it) as ButtonTestViewModel }
            Unit
        }
        // Wraps the incoming Date in Rfc3339; p must be a non-null Date, since a null or any other
        // type fails the cast.
        9 -> Rfc3339(p as Date)
        10 -> (p as Module).run {
            // TrackingStore is a single, so any state it holds is shared by every consumer of the
            // container.
            single<TrackingStore> { ServiceDefinitions(17).invoke(this, it) as TrackingStore }
            Unit
        }
        11 -> (p as Module).run {
            // ServiceDefinitions(27) is listed first but the indices need not be in order; each
            // index picks one definition body, so two types must not share an index.
            factory<DetailItemFactory> { ServiceDefinitions(27).invoke(this, it) as DetailItemFactory }
            factory<PhoneNumberValidator> { ServiceDefinitions(18).invoke(this, it) as PhoneNumberValidator }
            factory<ListItemFactory> { ServiceDefinitions(19).invoke(this, it) as ListItemFactory }
            factory<HeaderItemFactory> { ServiceDefinitions(20).invoke(this, it) as HeaderItemFactory }
            factory<IbanValidation> { ServiceDefinitions(21).invoke(this, it) as IbanValidation }
            factory<BicValidation> { ServiceDefinitions(22).invoke(this, it) as BicValidation }
            factory<AccountNumberValidation> { ServiceDefinitions(23).invoke(this, it) as AccountNumberValidation }
            factory<LocalAccountNumberValidation> { ServiceDefinitions(24).invoke(this, it) as LocalAccountNumberValidation }
            factory<RoutingNumberValidation> { ServiceDefinitions(25).invoke(this, it) as RoutingNumberValidation }
            factory<LoadableSource> { ServiceDefinitions(26).invoke(this, it) as LoadableSource }
            // Indices 28 and 29 come after 26 because DetailItemFactory already takes 27; if two
            // types shared an index, both would get the same body's object, and the cast would
            // fail for one of them.
            factory<BacsValidator> { ServiceDefinitions(28).invoke(this, it) as BacsValidator }
            factory<RoutingValidationHolder> { ServiceDefinitions(29).invoke(this, it) as RoutingValidationHolder }
            // From here the bodies come from KoinDefinitionFactory, which has its own numbering
            // starting at 0, so KoinDefinitionFactory(0) and ServiceDefinitions(0) pick unrelated
            // bodies.
            factory<EmptyHolder> { KoinDefinitionFactory(0).invoke(this, it) as EmptyHolder }
            factory<LoadStep> { KoinDefinitionFactory(1).invoke(this, it) as LoadStep }
            factory<SearchHelper> { KoinDefinitionFactory(2).invoke(this, it) as SearchHelper }
            factory<AddressStateChecker> { KoinDefinitionFactory(3).invoke(this, it) as AddressStateChecker }
            factory<ServiceContract> { KoinDefinitionFactory(4).invoke(this, it) as ServiceContract }
            factory<ConfigHolder> { KoinDefinitionFactory(5).invoke(this, it) as ConfigHolder }
            Unit
        }
        12 -> (p as Module).run {
            // The KoinDefinitionFactory numbering continues at 6, after the six indices used by
            // kind 11; across the kinds shown, each index from 0 to 12 and from 14 to 22 is used
            // exactly once.
            factory<OfferEventT> { KoinDefinitionFactory(6).invoke(this, it) as OfferEventT }
            Unit
        }
        13 -> (p as Module).run {
            // bind adds Resumable as a second lookup type for the same definition, so
            // get<Resumable>() also builds a new GooglePayClientFactory through
            // BindingDefinition(2, 28).
            factory<GooglePayClientFactory>(definition = BindingDefinition(2, 28)) bind Resumable::class
            // Same pattern: a request for either GooglePayReadinessChecker or BaseViewModel2
            // yields a new instance from BindingDefinition(2, 29), because a factory creates one
            // per lookup.
            factory<GooglePayReadinessChecker>(definition = BindingDefinition(2, 29)) bind BaseViewModel2::class
            Unit
        }
        // Kind 14 (the Devices repository module, built only by the unreferenced
        // app/services/ServiceRegistry.java) is in LostDiModuleInit, kept out of the build.
        14 -> throw IllegalArgumentException("Unknown kind $_i")
        15 -> (p as Module).run {
            factory<ActivityFlowRunner> { KoinDefinitionFactory(7).invoke(this, it) as ActivityFlowRunner }
            Unit
        }
        16 -> (p as KoinApplication).run {
            // Works on the KoinApplication rather than on a Module: it loads what
            // DatabaseModule.lazyProvider supplies, so it must run during Koin setup, before any
            // of those definitions are requested.
            modules(DatabaseModule.lazyProvider)
            Unit
        }
        17 -> (p as Module).run {
            // AuthStateStore is declared before AuthStateRepository, but Koin builds singles
            // lazily on their first get(), so declaration order within the module does not decide
            // build order.
            single<AuthStateStore> { KoinDefinitionFactory(8).invoke(this, it) as AuthStateStore }
            single<AuthStateRepository> { KoinDefinitionFactory(9).invoke(this, it) as AuthStateRepository }
            Unit
        }
        18 -> (p as Module).run {
            factory<SearchRepository> { KoinDefinitionFactory(10).invoke(this, it) as SearchRepository }
            factory<SortingFilterInjector> { KoinDefinitionFactory(11).invoke(this, it) as SortingFilterInjector }
            // Unlike its neighbours this is a single: each get() of the repository or the injector
            // builds a new object, whereas SearchService is built once per container.
            single<SearchService> { KoinDefinitionFactory(12).invoke(this, it) as SearchService }
            Unit
        }
        // Identity: returns the argument unchanged, null included, with no cast, so this kind
        // accepts any value.
        19 -> p
        // Changes the caller's map in place through putTeamIdentifier with the COMMUNITY category
        // and returns Unit, so the result shows only in the map itself.
        20 -> {
            (p as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
            Unit
        }
        21 -> (p as Module).run {
            // This is a factory, so each lookup yields a distinct DiagnosticViewModel.
            factory<DiagnosticViewModel> { KoinDefinitionFactory(14).invoke(this, it) as DiagnosticViewModel }
            Unit
        }
        22 -> (p as Module).run {
            factory<ScreenColorsViewModel> { KoinDefinitionFactory(15).invoke(this, it) as ScreenColorsViewModel }
            Unit
        }
        23 -> (p as Module).run {
            // The six factories use consecutive KoinDefinitionFactory indices 16 to 21; a type
            // added anywhere must take an index no other registration uses.
            factory<OfferDataFetcher> { KoinDefinitionFactory(16).invoke(this, it) as OfferDataFetcher }
            factory<OfferFilterUseCase> { KoinDefinitionFactory(17).invoke(this, it) as OfferFilterUseCase }
            factory<SearchDataSource> { KoinDefinitionFactory(18).invoke(this, it) as SearchDataSource }
            factory<Option> { KoinDefinitionFactory(19).invoke(this, it) as Option }
            factory<OfferItemMapper> { KoinDefinitionFactory(20).invoke(this, it) as OfferItemMapper }
            factory<SavedStateBase> { KoinDefinitionFactory(21).invoke(this, it) as SavedStateBase }
            Unit
        }
        24 -> (p as Module).run {
            // RetryEffect uses KoinDefinitionFactory(22), the highest index used across these
            // kinds.
            factory<RetryEffect> { KoinDefinitionFactory(22).invoke(this, it) as RetryEffect }
            Unit
        }
        // Kind 25 (the Moshi and JSON converter module, built only by app/di5/DefaultConverters.java,
        // whose module no file reads or loads) is in LostDiModuleInit, kept out of the build.
        25 -> throw IllegalArgumentException("Unknown kind $_i")
        26 -> (p as Moshi).let {
            // Builds an enum adapter for ConsentType that decodes a JSON string matching no
            // constant to null instead of throwing; the Moshi argument is only cast, so the kind
            // alone decides which adapter is built.
            EnumJsonAdapter.create(ConsentType::class.java).withUnknownFallback(null)
        }
        27 -> (p as Moshi).let {
            // Like kinds 26 and 28, this kind only casts the Moshi instance, so a non-Moshi
            // argument still fails with ClassCastException before create() runs.
            UnknownFallbackSerializers.create()
        }
        28 -> (p as Moshi).let {
            OtherFallbackSerializers.create()
        }
        else -> (p as Moshi).let {
            // A JSON string that matches no ApiCoverageKind constant decodes as
            // ApiCoverageKind.UNKNOWN rather than failing the whole parse; a token that is not a
            // string still fails.
            EnumJsonAdapter.create(ApiProductInsurance.ApiCoverageKind::class.java).withUnknownFallback(ApiProductInsurance.ApiCoverageKind.UNKNOWN)
        }
    }
}
