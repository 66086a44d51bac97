/*
 * Maps an integer id, fixed at construction, to one block of dependency wiring that runs when the
 * object is invoked with a single argument. Most ids cast that argument to a Koin Module and
 * declare definitions on it. A single keeps one shared instance per container, a factory builds a
 * new instance on every lookup, and bind lets the same definition also answer lookups for a second
 * type. One id loads a module into a KoinApplication instead, several call an adapter register()
 * function and return its result, and id 25 also fills TypeRegistry. The argument must match the
 * type its branch casts to, or the call throws before anything is declared.
 */
package app.di16

import adapter.AdapterContext
import address.AddressOrigin
import app.analytics6.ApiClientHolder
import api.ApiClient2
import app.cart.repository.CartRepository
import app.device3.AccessoryType
import app.device3.ConnectorType
import app.device3.DeviceKind
import app.device3.Dimension
import catalog.DimensionAdapters
import app.device3.IconKind
import catalog.IconKindAdapters
import app.device3.ItemCondition
import app.device3.ServiceType
import category.FallbackCategory
import app.fallback.ProductCategoryId
import config.ConfigModule
import content.ContentModule
import core.AppModule
import coroutines.DispatcherProvider
import app.viewmodel3.CustomerRequestBaseViewModel
import app.viewmodel3.CustomerRequestMapper
import app.viewmodel3.FlagStateHolder
import declarativetest.DeclarativeTestViewModel
import app.deeplink.serializers.ExternalDeepLinkSerializers
import definitions.BoundModuleDefinitions
import app.shared3.ModuleDefinitions
import checkout.delivery.DeliveryMethodProvider
import app.di17.DiModuleFactory
import app.devices.AccountRequiredForDevicesFlag
import app.devices.AnalyticsEvents
import app.devices.AnalyticsTracker
import app.devices.BrazeDevicesEnabled
import app.devices.DevicesAccessChecker
import app.devices.DevicesAvailability
import devices.DevicesEnabledFlag
import app.devices.DevicesSettings
import app.devices.IsAccountRequiredForDevicesEnabled
import app.devices.LocalDevicesSettings
import app.devices.RemoteAccountRequiredForDevicesEnabled
import app.devices.ToggleState
import devicetest.DeviceDiagnosticTest
import dalrobex.DalrobexDiagnosticTest
import diagnosticflag.DiagnosticFeatureFlag
import diagnosticflag.DiagnosticFeatureFlagHolder
import app.diagnostics2.DiagnosticEligibility
import entry.EntryPoint
import filter.FilterCriteria
import flags.ClientConfigSource
import flags.FeatureFlagSource
import personalinfo.BaseFormViewModel
import app.diagnostic.functional.FunctionalDeclarativeScreen
import json.JsonModule
import app.adapters.MixedJsonAdapter
import lambdas.CacheDefinitionLambda
import app.legal.mapping.FallbackAdapters
import app.legal.mapping.VisibilityType
import mvi.BaseViewModel
import navigation.api.NavDestination
import app.navigation3.ScreenNavigation
import network.NetworkModule
import offerevents.OfferEventConfig
import offerevents.OfferEvents
import offers.OfferDataSource
import persistence.PersistenceModule
import phone.PhoneNumberValidator
import diagnostic2.PhysicalScreenTestDeclaration
import preferences.AppPreferences
import pricedrop.PriceDropRepository
import app.product2.DatabaseProvider
import app.product2.ProductRepositoryImpl
import app.recommendations.ImpressionTracker
import registry.TypeRegistry
import resultcache.ResultCache
import reviewoutcome.ReviewOutcomeProvider
import app.review.params.Intent2
import app.review.params.Outcome
import app.signin.model.ProductFlowStep
import app.review.params.Reducer
import reviews.data.ReviewsByLocaleFetcher
import reviews.data.ReviewsByLocaleFetcherContract as ReviewsFetcherContract
import app.dialog2.InteractiveRoute
import app.sos.BaseScreenViewModel
import app.search.repository2.SearchRepository
import searchcontract.SearchRepositoryContract
import searchscope.SearchCache
import searchscope.SearchCacheService
import settings.SettingsCache
import startup.MainModule
import state.StateModule
import storage.StorageModule
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import app.tracking4.AnalyticsUrls
import app.tracking4.ImageLoader
import destination.ViewStateMarker
import wallet.BankingRepository
import app.banking.wallet.WalletBicValidator
import wallet.WalletConfig
import wallet.WalletRemoteConfig
import wallet.WalletRepository
import app.checkout.error.FactoryDefinition
import app.viewmodel.factory.WaterDiagnosticTest

import com.jalnerio.data.apis.buyback.model.response.questions.ApiQuestionInfoBlockAdapters
import com.jalnerio.data.apis.places.PlacesService
import com.jalnerio.data.apis.melrodex.MelroDexService
import com.jalnerio.data.apis.product.ProductService
import com.jalnerio.foundation.analytics.AnalyticsRouter

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Kinds 0 to 11 and 13 to 29 (with the else branch) of the R8 lambda group app.di16.DependencyModuleLambda,
 * moved out of it with their bodies unchanged (first-commit text): module bodies and adapter registrations
 * that no built file builds (their holders, di3.Dependencies, app.util.dispatch.DispatcherHolder and the
 * others, are out of the build, and 26 to 29 are reached only from kind 25). Only
 * app.serialization4.AltCodecHolder (kind 12) is built. Kept out of the build.
 */
class LostDependencyModuleLambda(
    val id: Int,
) : Function1<Any?, Any?> {
  /**
   * The when expression is the function's value. Module branches end in Unit, register branches
   * return whatever register() returns, and kind 27 returns the adapter it builds. The id is read
   * on every call, so one instance always runs the same branch.
   */
  override fun invoke(input: Any?): Any? = when (id) {
      // Kinds 0, 1, 26 and 28 and the else branch never read input, so for these the argument may
      // be null or of any type.
      0 -> {
        ApiQuestionInfoBlockAdapters.register()
      }
    
      1 -> {
        ExternalDeepLinkSerializers.register()
      }
    
      2 -> {
        // A null or non-Module argument throws at this cast before any definition is added, so the
        // module is left unchanged; every Module branch below starts the same way.
        val module: Module = input as Module
        // PlacesService is a single, so the first lookup builds it and later lookups reuse it,
        // while OfferDataSource is rebuilt on each lookup.
        module.single<PlacesService>(definition = ModuleDefinitions(7))
        module.factory<OfferDataSource>(definition = ModuleDefinitions(8))
        Unit
      }
    
      3 -> {
        val module: Module = input as Module
        module.factory<ScreenNavigation>(definition = ModuleDefinitions(9))
        Unit
      }
    
      4 -> {
        val module: Module = input as Module
        module.factory<WalletConfig>(definition = ModuleDefinitions(10))
        module.factory<WalletRepository>(definition = ModuleDefinitions(11))
        module.factory<BankingRepository>(definition = ModuleDefinitions(12))
        // This definition is also registered under WalletRemoteConfig, so a lookup of either type
        // builds a fresh WalletBicValidator. Unlike its neighbours, it takes a FactoryDefinition
        // rather than an indexed ModuleDefinitions.
        module.factory<WalletBicValidator>(definition = FactoryDefinition()) bind WalletRemoteConfig::class
        Unit
      }
    
      5 -> {
        val module: Module = input as Module
        module.factory<InteractiveRoute>(definition = ModuleDefinitions(13))
        // SearchCache resolves only inside a scope created for SearchCacheService. Within one such
        // scope it is built once and reused, and a new scope gets a new instance.
        module.scope<SearchCacheService> {
          scoped<SearchCache>(definition = ModuleDefinitions(14))
        }
        Unit
      }
    
      6 -> {
        val module: Module = input as Module
        // AppPreferences is shared as a single, so every lookup returns the instance created on
        // first use.
        module.single<AppPreferences>(definition = ModuleDefinitions(15))
        Unit
      }
    
      7 -> {
        val module: Module = input as Module
        module.factory<PhoneNumberValidator>(definition = ModuleDefinitions(16))
        Unit
      }
    
      8 -> {
        val module: Module = input as Module
        // Pulls eight modules into this one, so loading this module also brings in all of their
        // definitions, in the order given to includes.
        module.includes(NetworkModule.module, JsonModule.module, StorageModule.module, ConfigModule.module, ContentModule.module, StateModule.module, PersistenceModule.module, AppModule.module)
        Unit
      }
    
      9 -> {
        val module: Module = input as Module
        module.factory<BaseViewModel>(definition = ModuleDefinitions(17))
        module.factory<ViewStateMarker>(definition = ModuleDefinitions(18))
        Unit
      }
    
      10 -> {
        val module: Module = input as Module
        module.factory<ImpressionTracker>(definition = ModuleDefinitions(19))
        // BoundModuleDefinitions entries always pass 2 first. Their second argument runs 7 and 8
        // here and continues from 9 to 20 in later kinds, with each value used once. Each of these
        // entries is also exposed under the type named after bind.
        module.factory<ReviewOutcomeProvider>(definition = BoundModuleDefinitions(2, 7)) bind Outcome::class
        module.factory<Reducer>(definition = ModuleDefinitions(20))
        module.factory<ProductFlowStep>(definition = ModuleDefinitions(21))
        module.factory<Intent2>(definition = ModuleDefinitions(22))
        module.factory<ReviewsByLocaleFetcher>(definition = BoundModuleDefinitions(2, 8)) bind ReviewsFetcherContract::class
        Unit
      }
    
      11 -> {
        val module: Module = input as Module
        // The service is a single shared across lookups, while PriceDropRepository is rebuilt on
        // each lookup.
        module.single<MelroDexService>(definition = ModuleDefinitions(23))
        module.factory<PriceDropRepository>(definition = ModuleDefinitions(24))
        Unit
      }
    
      13 -> {
        val module: Module = input as Module
        // All six definitions are exposed under a second type through bind. Only ToggleState is a
        // single, so every DevicesEnabledFlag lookup gets that one instance, while the other five
        // are rebuilt on each lookup.
        module.factory<BrazeDevicesEnabled>(definition = BoundModuleDefinitions(2, 9)) bind AnalyticsEvents::class
        module.factory<DevicesAvailability>(definition = BoundModuleDefinitions(2, 10)) bind AnalyticsTracker::class
        module.factory<LocalDevicesSettings>(definition = BoundModuleDefinitions(2, 11)) bind DevicesSettings::class
        module.factory<RemoteAccountRequiredForDevicesEnabled>(definition = BoundModuleDefinitions(2, 12)) bind IsAccountRequiredForDevicesEnabled::class
        module.factory<DevicesAccessChecker>(definition = BoundModuleDefinitions(2, 13)) bind AccountRequiredForDevicesFlag::class
        module.single<ToggleState>(definition = BoundModuleDefinitions(2, 14)) bind DevicesEnabledFlag::class
        Unit
      }
    
      14 -> {
        // This kind expects the application object rather than a module, so passing a Module here
        // throws at the cast. modules() loads MainModule into that application.
        val application: KoinApplication = input as KoinApplication
        application.modules(MainModule.module)
        Unit
      }
    
      15 -> {
        val module: Module = input as Module
        // Both clients are singles, so each lookup returns the instance created on first use.
        module.single<ApiClient2>(definition = ModuleDefinitions(28))
        module.single<ApiClientHolder>(definition = ModuleDefinitions(29))
        Unit
      }
    
      16 -> {
        val module: Module = input as Module
        // SearchRepository is a single bound also to SearchRepositoryContract, so both types
        // resolve to the same shared instance.
        module.single<SearchRepository>(definition = BoundModuleDefinitions(2, 15)) bind SearchRepositoryContract::class
        // CacheDefinitionLambda indices start at 0 here and run without gaps up to 20 in kind 25,
        // one per definition.
        module.factory<ResultCache>(definition = CacheDefinitionLambda(0))
        Unit
      }
    
      17 -> {
        val module: Module = input as Module
        // A lookup of AddressOrigin is served by this DeliveryMethodProvider definition, with a
        // new instance on each lookup.
        module.factory<DeliveryMethodProvider>(definition = BoundModuleDefinitions(2, 16)) bind AddressOrigin::class
        Unit
      }
    
      18 -> {
        val module: Module = input as Module
        module.factory<EntryPoint>(definition = CacheDefinitionLambda(1))
        module.factory<DispatcherProvider>(definition = CacheDefinitionLambda(2))
        module.factory<BaseFormViewModel>(definition = CacheDefinitionLambda(3))
        Unit
      }
    
      19 -> {
        val module: Module = input as Module
        module.factory<NavDestination>(definition = CacheDefinitionLambda(4))
        module.factory<CustomerRequestMapper>(definition = CacheDefinitionLambda(5))
        module.factory<FlagStateHolder>(definition = CacheDefinitionLambda(6))
        module.factory<CustomerRequestBaseViewModel>(definition = CacheDefinitionLambda(7))
        module.factory<FilterCriteria>(definition = CacheDefinitionLambda(8))
        module.factory<BaseScreenViewModel>(definition = CacheDefinitionLambda(9))
        Unit
      }
    
      20 -> {
        val module: Module = input as Module
        module.factory<SettingsCache>(definition = CacheDefinitionLambda(10))
        Unit
      }
    
      21 -> {
        val module: Module = input as Module
        // This is one of two singles backed by CacheDefinitionLambda; the other is ProductService
        // in kind 25. Every lookup returns the same CartRepository instance.
        module.single<CartRepository>(definition = CacheDefinitionLambda(11))
        Unit
      }
    
      22 -> {
        val module: Module = input as Module
        // DiagnosticFeatureFlag is also reachable as DiagnosticFeatureFlagHolder and is rebuilt on
        // each lookup.
        module.factory<DiagnosticFeatureFlag>(definition = BoundModuleDefinitions(2, 17)) bind DiagnosticFeatureFlagHolder::class
        Unit
      }
    
      23 -> {
        val module: Module = input as Module
        // Each flag source is exposed under the offer-event type named after bind, so a lookup of
        // OfferEvents or OfferEventConfig builds a new source.
        module.factory<FeatureFlagSource>(definition = BoundModuleDefinitions(2, 18)) bind OfferEvents::class
        module.factory<ClientConfigSource>(definition = BoundModuleDefinitions(2, 19)) bind OfferEventConfig::class
        Unit
      }
    
      24 -> {
        val module: Module = input as Module
        // Eight diagnostic definitions use CacheDefinitionLambda 12 to 19 in order. All of them
        // are factories, so each lookup yields a new object.
        module.factory<DeviceDiagnosticTest>(definition = CacheDefinitionLambda(12))
        module.factory<PhysicalScreenTestDeclaration>(definition = CacheDefinitionLambda(13))
        module.factory<DeclarativeTestViewModel>(definition = CacheDefinitionLambda(14))
        module.factory<FunctionalDeclarativeScreen>(definition = CacheDefinitionLambda(15))
        module.factory<DalrobexDiagnosticTest>(definition = CacheDefinitionLambda(16))
        module.factory<WaterDiagnosticTest>(definition = CacheDefinitionLambda(17))
        module.factory<DiagnosticTestDeclarationViewModel>(definition = CacheDefinitionLambda(18))
        module.factory<DiagnosticEligibility>(definition = CacheDefinitionLambda(19))
        Unit
      }
    
      25 -> {
        val module: Module = input as Module
        // Kind 25 declares two module definitions and, as a side effect outside the module,
        // registers adapters in TypeRegistry. The registry calls happen when this kind runs, not
        // when a definition is looked up.
        module.single<ProductService>(definition = CacheDefinitionLambda(20))
        module.factory<ProductRepositoryImpl>(definition = BoundModuleDefinitions(2, 20)) bind DatabaseProvider::class
        // Adapter factories keyed by the type they handle
        TypeRegistry.register(Dimension::class.java, DependencyModuleLambda(29))
        // Six types use DiModuleFactory with indices 0 to 5 in the order listed. Dimension,
        // IconKind, ProductCategoryId and VisibilityType use DependencyModuleLambda with 29, 26,
        // 27 and 28 instead.
        TypeRegistry.register(AccessoryType::class.java, DiModuleFactory(0))
        TypeRegistry.register(ConnectorType::class.java, DiModuleFactory(1))
        TypeRegistry.register(ServiceType::class.java, DiModuleFactory(2))
        TypeRegistry.register(ItemCondition::class.java, DiModuleFactory(3))
        TypeRegistry.register(FallbackCategory::class.java, DiModuleFactory(4))
        TypeRegistry.register(DeviceKind::class.java, DiModuleFactory(5))
        TypeRegistry.register(IconKind::class.java, DependencyModuleLambda(26))
        TypeRegistry.register(ProductCategoryId::class.java, DependencyModuleLambda(27))
        TypeRegistry.register(VisibilityType::class.java, DependencyModuleLambda(28))
        Unit
      }
    
      26 -> {
        // The result of register() becomes the return value of invoke, and the input is not read.
        IconKindAdapters.register()
      }
    
      27 -> {
        // Only this branch and kind 14 cast to something other than a Module. The argument must be
        // an AdapterContext, and each call returns a new MixedJsonAdapter with the fixed second
        // argument 3.
        val context: AdapterContext = input as AdapterContext
        MixedJsonAdapter(context, 3)
      }
    
      28 -> {
        FallbackAdapters.register()
      }
    
      else -> {
        // Any id without its own branch reaches this registration, including 12, negatives and
        // values above 28.
        DimensionAdapters.register()
      }
    }
}
