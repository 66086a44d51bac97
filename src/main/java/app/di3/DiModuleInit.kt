package app.di3

import app.activity.AppReviewHandler
import activity.flow.ActivityFlowRunner
import app.analytics.addCategory
import app.analytics.events5.EventCategory
import app.api.adapters.ConverterRegistry
import api.model.ApiPhoneNumberE164
import api.model.Former
import api.model.OtherFallbackSerializers
import api.model.PackageTypeDto
import api.model.Rfc3339
import api.model.UnknownFallbackSerializers
import api.model.WeightUnit
import app.appreview.AppReviewDependencies
import app.appreview.AppReviewEligibility
import app.auth.AuthStateRepository
import app.auth.AuthStateStore
import app.base3.AccountNumberValidation
import app.base3.BacsValidator
import app.base3.BicValidation
import app.base3.EmptyHolder
import app.base3.IbanValidation
import app.base3.LoadableSource
import app.base3.LocalAccountNumberValidation
import app.base3.RoutingNumberValidation
import app.base3.RoutingValidationHolder
import app.buttontest.ButtonTestViewModel
import app.buyback.params.OfferEventT
import app.continuation.ProfileSettings
import app.core.base.SavedStateBase
import app.core.coroutine.CoroutineDispatchers
import app.core.coroutine.CoroutineScopeProvider
import app.core.coroutine.EmptyMarker
import app.coroutines.ScopeDispatcher
import app.config18.ScopeProvider
import app.coroutines.resume.ResumeDispatcher
import app.coroutines.resume.ResumeHandler
import app.devices.injection.DatabaseModule
import app.devices.repository.DevicesRepository
import app.devices.repository.DevicesRepositoryImpl
import app.di.DiDefinition
import app.di.binding.BindingDefinition
import app.di.holder.HolderDefinition
import app.di.ModuleDefinition
import app.di5.ModuleInitializer
import app.diagnostic.DiagnosticViewModel
import app.flow.GetBuyBackFunnelOfferUseCase
import app.homeaccount.HomeAccountLocalDataSource
import app.legal.mapping.ConsentType
import app.loading.ConfigHolder
import app.loading.LoadStep
import app.loading.LoadingDelegate
import app.loading.LoadingFlow
import app.loading.LoadingSource
import app.loading.LoadingTracker
import app.loading.PhoneNumberValidator
import app.loading.SearchHelper
import app.paging.PagingSource
import app.pricechart.Option
import app.review3.ReviewSubmitter
import app.search.repository.SearchRepository
import shop.search.sorting.SortingFilterInjector
import app.search2.SearchDataSource
import app.di7.ServiceDefinition
import app.tutorial.ScreenColorsViewModel
import app.ui.base2.StoreOwnerBase
import app.ui.events.RetryEffect
import app.screen.events.DismissEvent
import app.screen.events.LoadEvent
import app.screen.events.ScreenEvent
import app.util2.BuybackLogger
import coroutines2.GooglePayClientFactory
import app.utils.android.wallet.GooglePayClientHolder
import coroutines2.GooglePayReadinessChecker
import coroutines2.Resumable
import kotlinx.coroutines.CoroutineDispatcher
import ER.d0_2
import com.squareup.moshi.Moshi
import TT.T_2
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
     * Every branch casts p to the type its body expects, so an index paired with the wrong
     * argument type fails with ClassCastException rather than returning null.
     */
    override fun invoke(p: Any?): Any? = when (_i) {
        0 -> (p as Module).run {
            single<PagingSource>(definition = DiDefinition(27))
            Unit
        }
        1 -> (p as Module).run {
            factory<ResumeDispatcher>(definition = DiDefinition(28))
            factory<ResumeHandler>(definition = DiDefinition(29))
            factory<GetBuyBackFunnelOfferUseCase>(definition = ModuleDefinition(0))
            factory<ReviewSubmitter>(definition = ModuleDefinition(1))
            factory<BuybackLogger>(definition = ModuleDefinition(2))
            factory<ProfileSettings>(definition = ModuleDefinition(3))
            Unit
        }
        2 -> (p as Module).run {
            factory<AppReviewEligibility>(definition = ModuleDefinition(4))
            factory<AppReviewDependencies>(definition = ModuleDefinition(5))
            factory<AppReviewHandler>(definition = ModuleDefinition(6))
            Unit
        }
        3 -> (p as Module).run {
            factory<StoreOwnerBase>(definition = ModuleDefinition(7))
            Unit
        }
        4 -> (p as Module).run {
            single<T_2>(definition = ModuleDefinition(8))
            single<ScopeDispatcher>(definition = ModuleDefinition(9))
            Unit
        }
        5 -> (p as Module).run {
            factory<ScreenEvent<Any, Any>>(definition = ModuleDefinition(10))
            factory<LoadEvent>(definition = ModuleDefinition(11))
            factory<DismissEvent>(definition = ModuleDefinition(12))
            Unit
        }
        // Returns null when the context element is not an CoroutineDispatcher, letting the caller treat a missing
        // element as absent rather than as an error.
        6 -> (p as CoroutineContext.Element).let { it as? CoroutineDispatcher }
        // Same pattern as index 6, for d0_2.
        7 -> (p as CoroutineContext.Element).let { it as? d0_2 }
        8 -> (p as Module).run {
            factory<ButtonTestViewModel>(definition = ModuleDefinition(16))
            Unit
        }
        // Wraps a Date in Rfc3339; a null p throws at the cast.
        9 -> Rfc3339(p as Date)
        10 -> (p as Module).run {
            single<HomeAccountLocalDataSource>(definition = ModuleDefinition(17))
            Unit
        }
        11 -> (p as Module).run {
            // ModuleDefinition(27) is listed first but the indices need not be in order; each
            // index picks one definition body, so two types must not share an index.
            factory<LoadingDelegate>(definition = ModuleDefinition(27))
            factory<PhoneNumberValidator>(definition = ModuleDefinition(18))
            factory<LoadingFlow<Any, Any>>(definition = ModuleDefinition(19))
            factory<LoadingSource<Any>>(definition = ModuleDefinition(20))
            factory<IbanValidation>(definition = ModuleDefinition(21))
            factory<BicValidation>(definition = ModuleDefinition(22))
            factory<AccountNumberValidation>(definition = ModuleDefinition(23))
            factory<LocalAccountNumberValidation>(definition = ModuleDefinition(24))
            factory<RoutingNumberValidation>(definition = ModuleDefinition(25))
            factory<LoadableSource<Any>>(definition = ModuleDefinition(26))
            factory<BacsValidator>(definition = ModuleDefinition(28))
            factory<RoutingValidationHolder>(definition = ModuleDefinition(29))
            factory<EmptyHolder>(definition = HolderDefinition(0))
            factory<LoadStep<Any>>(definition = HolderDefinition(1))
            factory<SearchHelper>(definition = HolderDefinition(2))
            factory<LoadingTracker>(definition = HolderDefinition(3))
            factory<ServiceContract>(definition = HolderDefinition(4))
            factory<ConfigHolder>(definition = HolderDefinition(5))
            Unit
        }
        12 -> (p as Module).run {
            factory<OfferEventT>(definition = HolderDefinition(6))
            Unit
        }
        13 -> (p as Module).run {
            // The bind makes this factory also resolvable as Resumable, so a get<Resumable>()
            // returns a new GooglePayClientFactory instance.
            factory<GooglePayClientFactory>(definition = BindingDefinition(2, 28)) bind Resumable::class
            factory<GooglePayReadinessChecker>(definition = BindingDefinition(2, 29)) bind GooglePayClientHolder::class
            Unit
        }
        14 -> (p as Module).run {
            // Only DevicesRepository is bound in addition to the implementation type, so callers
            // can ask for either one.
            factory<DevicesRepositoryImpl>(definition = ServiceDefinition(2, 0)) bind DevicesRepository::class
            Unit
        }
        15 -> (p as Module).run {
            factory<ActivityFlowRunner>(definition = HolderDefinition(7))
            Unit
        }
        16 -> (p as KoinApplication).run {
            // Adds the database module to the running application instead of declaring definitions
            // here.
            modules(DatabaseModule.lazyProvider)
            Unit
        }
        17 -> (p as Module).run {
            // Both auth types are singles, so each Koin application keeps one instance of each for
            // its whole lifetime.
            single<AuthStateStore>(definition = HolderDefinition(8))
            single<AuthStateRepository>(definition = HolderDefinition(9))
            Unit
        }
        18 -> (p as Module).run {
            factory<SearchRepository>(definition = HolderDefinition(10))
            factory<SortingFilterInjector>(definition = HolderDefinition(11))
            // SearchService is a single while the repository and sorting injector are factories,
            // so every new repository shares that one service instance.
            single<SearchService>(definition = HolderDefinition(12))
            Unit
        }
        // Index 19 is an identity function and returns its argument unchanged.
        19 -> p
        20 -> {
            // Tags the mutable map with the COMMUNITY category; p must be a MutableMap, and the
            // branch returns Unit.
            addCategory(p as MutableMap<*, *>, EventCategory.COMMUNITY)
            Unit
        }
        21 -> (p as Module).run {
            factory<DiagnosticViewModel>(definition = HolderDefinition(14))
            Unit
        }
        22 -> (p as Module).run {
            factory<ScreenColorsViewModel>(definition = HolderDefinition(15))
            Unit
        }
        23 -> (p as Module).run {
            factory<EmptyMarker>(definition = HolderDefinition(16))
            factory<CoroutineDispatchers>(definition = HolderDefinition(17))
            factory<SearchDataSource>(definition = HolderDefinition(18))
            factory<Option>(definition = HolderDefinition(19))
            factory<CoroutineScopeProvider>(definition = HolderDefinition(20))
            factory<SavedStateBase>(definition = HolderDefinition(21))
            Unit
        }
        24 -> (p as Module).run {
            factory<RetryEffect>(definition = HolderDefinition(22))
            Unit
        }
        // The converters are registered as a side effect of building this module, so they exist
        // only once this branch has run.
        25 -> (p as Module).run {
            single<ScopeProvider>(definition = HolderDefinition(23))
            single<Moshi>(definition = HolderDefinition(24))

            // Register app converters
            run {
                // Indices 26 to 29 point back into this same class, so those branches must keep
                // building the adapters registered here; renumbering them changes which type gets
                // which adapter.
                val fn = DiModuleInit(26)
                ConverterRegistry.register(ConsentType::class.java, fn)
                // Index 27 is paired with PackageTypeDto and 28 with WeightUnit; the adapter each
                // returns is used for that class, so the pairing and the index order must stay in
                // step.
                ConverterRegistry.register(PackageTypeDto::class.java, DiModuleInit(27))
                ConverterRegistry.register(WeightUnit::class.java, DiModuleInit(28))
                ConverterRegistry.register(ApiProductInsurance.ApiCoverageKind::class.java, DiModuleInit(29))
                ConverterRegistry.register(Former::class.java, ModuleInitializer(0))
                ConverterRegistry.register(Rfc3339::class.java, ModuleInitializer(1))
                ConverterRegistry.register(ApiPhoneNumberE164::class.java, ModuleInitializer(2))
            }
            Unit
        }
        26 -> (p as Moshi).let {
            // Unknown ConsentType JSON values decode to null instead of throwing, so callers must
            // accept a null consent type.
            EnumJsonAdapter.create(ConsentType::class.java).withUnknownFallback(null)
        }
        27 -> (p as Moshi).let {
            UnknownFallbackSerializers.create()
        }
        28 -> (p as Moshi).let {
            OtherFallbackSerializers.create()
        }
        else -> (p as Moshi).let {
            // Unlike ConsentType, an unrecognised coverage kind maps to UNKNOWN rather than null,
            // so callers get a non-null value for new server values.
            EnumJsonAdapter.create(ApiProductInsurance.ApiCoverageKind::class.java).withUnknownFallback(ApiProductInsurance.ApiCoverageKind.UNKNOWN)
        }
    }
}
