/*
 * Supplies Koin module bodies and serializer lookups through one Function1, whose behaviour is
 * chosen by the constructor index. invoke switches on that index. Most branches cast the argument
 * to a Koin Module and register factory, single or interface-bound definitions on it. Branches 10
 * and 18 pull in other modules, 12 acts on a KoinApplication and 13 on an ApiClientConfig, while
 * 6, 25–28 and the else branch ignore the argument and return a type's serializer(). Branches 5
 * and 24 register new KoinModuleBlock instances with SerializerRegistry, so later serializer
 * lookups call back into this class with a serializer index.
 */
package app.di15

import answers.AnswerFormat
import answers.AnswerType
import apiclient.ApiClientConfig
import apiclient.ServiceApi
import auth.AuthHeaderProvider
import auth.AuthTokenStore
import app.buyback7.BuyBackMySalesRepository
import app.buyback7.BuyBackMySalesRepositoryImpl
import buyback.BuyBackRemoteConfig
import buyback.BuyBackRemoteConfigImpl
import app.buyback7.BuyBackRepository
import app.buyback7.BuyBackRepositoryImpl
import buybackflow.AddressFormState
import buybackflow.OfferEventTracker
import buybackflow.OfferEventViewModel
import cache.cacheModule
import app.cart5.AnalyticsBinding
import cart.BaseCartViewModel
import app.cart5.CartBannerHolder
import cart.CartItemsViewModel
import app.cart5.CartViewModel
import app.cart5.CheckoutResultViewModel
import cartdomain.CartDelivery
import cartdomain.CartDomainGateway
import cartdomain.CartItemUpdater
import cartdomain.CartRefresher
import cartdomain.ProductRecommendations
import app.cart.mapping.CartStateMapper
import app.cart.mapping.CheckoutCtaMapper
import app.cart.mapping.InsuranceOptionMapper
import app.cart.mapping.PriceDetailsMapper
import app.cart.mapping.ShippingEstimationMapper
import cartsummary.CartSummaryViewModel
import catalog.CatalogItemSource
import app.content3.ContentSource
import app.checkout5.BaseCheckoutViewModel
import checkout.CheckoutStateViewModel
import checkout.CheckoutViewModel
import clientconfig.configureClient
import com.jalnerio.data.apis.buyback.BuyBackMySalesService
import com.jalnerio.data.apis.buyback.BuyBackService
import com.jalnerio.data.apis.buyback.RecyclingService
import com.jalnerio.data.apis.buyback.model.response.questions.ApiQuestionInfoBlock
import com.jalnerio.data.apis.buyback.model.response.questions.ApiTooltip
import com.jalnerio.data.apis.payout.PayoutService
import componentsdi.componentsModule
import config.configModule
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.model.ConnectivityTestViewModel
import app.connectivity3.ConnectivityViewModel
import connectivity.DiagnosticViewModel
import app.connectivity3.GpsTestViewModel
import app.connectivity3.LocationPermissionViewModel
import app.connectivity3.StartViewModel
import app.connectivity3.WifiConnectivityViewModel
import consent.flow.RemoteConfigHolder
import consent.flow.RemoteConfigReader
import coreconfig.coreConfigModule
import app.cart2.CartCountryRepository
import crossborder.CrossBorderPersistence
import deeplinkentry.DeepLinkEntryHandler
import deeplinkhandling.DeepLinkHandler
import app.deeplink4.DeepLinkResolver
import deeplinkresolve.DeepLinkResolverImpl
import app.deeplink4.FindIntentFromHostUseCase
import deeplinkresolve.BrileBexResolver
import delivery.DeliveryOptionsProvider
import diagnostic.diagnosticModule
import app.diagnostics.DiagnosticsRepository
import velverix.VelveRixViewModel
import app.screen.events.ClickEvent
import talvino.RemoteConfigWrapper
import talvino.WebViewFlags
import factoriesdi.factoriesModule
import favourites.FavouriteStateHolder
import favourites.FavouriteStateHolderImpl
import app.favourites.FavouriteToggler
import favourites.FavouriteTogglerImpl
import app.favourites.ItemMapper
import favourites.ItemMapperImpl
import app.favourites.ItemRepository
import favourites.ItemRepositoryImpl
import app.favourites.ProductDetailFetcher
import favourites.ProductDetailFetcherImpl
import app.favourites.SessionStore
import favourites.SessionStoreImpl
import app.favourites.SpecificationsLoader
import favourites.SpecificationsLoaderImpl
import filters.FilterSettings
import filtersui.FilterViewModel
import funnel.BuyBackFunnelRepository
import app.search.filter.CleanReturnedSelectedFiltersUseCase
import app.search.filter.RefreshResultEstimationUseCase
import app.search.filter.SetDefaultSelectionUseCase
import json.adapters.IdentityType
import cache2.ImageCache
import imagecache.ImageLoader
import app.catalog.sources.ItemSource
import app.deeplink.serializers.DeepLinkSerializers
import app.location.LocationViewModel
import maintenance.MaintenanceViewModel
import navigation.NavigationRouter
import navigation.NavigationRouterImpl
import network.NetworkClient
import networkdi.networkModule
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import payment.AdyenBrand
import payout.PayoutIdentityFacade
import payout.PayoutIdentityRepository
import payoutflow.PayoutEventViewModel
import app.permissions.Feature
import app.pricedrop2.MelroDexWorkScheduler
import app.pricedrop2.RemoteConfigPriceDropSource
import app.pricedrop2.SyncPriceDropAlertsUseCase
import pricing.PriceRepository
import pricing.PriceRepositoryImpl
import productdetail.ProductDetailConfigReader
import productdetail.ProductDetailConfigReaderImpl
import productdetail.ProductDetailFlags
import app.productdetail.ProductDetailRemoteConfig
import app.productdetail.ResultMapper
import productdetail.ResultMapperImpl
import app.navigation3.ProductNavigation
import questions.BuyBackQuestionType
import app.coroutine5.RecommendationRepository
import recommendationdata.RecommendationSource
import app.recommendations.CarouselTracker
import app.recommendations.CartTracker
import app.recommendations.CrossSellTracker
import app.recommendations.DealsTracker
import app.recommendations.HomeTracker
import app.recommendations.ItemTracker
import app.recommendations.ListingTracker
import app.recommendations.ProductTracker
import app.recommendations.RecommendationTracker
import app.recommendations.SearchTracker
import app.recommendations.SlotTracker
import app.recommendations.VanishingDealsTracker
import resources.resourcesModule
import retrofit2.Retrofit
import search3.SharedPreferencesSource
import app.selection.SelectionMode
import sensors.sensorModule
import serialization.SerializerRegistry
import session2.SessionLoader
import shipping.ShippingViewModel
import socialsecurity.SocialSecurityRepository
import socialsecurity.SocialSecurityService
import socialsecurity.SocialSecurityValidator
import stateflow.stateModule
import storagedi.storageModule
import store.secondaryStoreModule
import tradein.TradeInViewModel
import brilebex.CoreBrileBexResolver
import app.soldator.DeepLinkRouter
import brilebex.WebsiteUrlHandler
import urlhandling.UrlHandler
import review.forms.UserRepository
import user.UserRepositoryImpl
import utildi.utilModule
import webview.WebNavParam
import webview.navigation.WebViewNavigation

/**
 * Koin module bodies and serializer providers, selected by [index].
 */
class KoinModuleBlock(
    val index: Int
) : Function1<Any?, Any> {

    /**
     * Run for index 23. The twelve tracker factories take no constructor arguments, so each lookup
     * builds a fresh tracker. The favourites, session, item and product-detail types are
     * registered under their interfaces, so consumers ask for the interface rather than the Impl
     * class.
     */
    private fun defineCoreServices(moduleArg: Any?): Any {
        val module = moduleArg as Module
        module.factory { VanishingDealsTracker() }
        module.factory { SlotTracker() }
        module.factory { RecommendationTracker() }
        module.factory { CarouselTracker() }
        module.factory { CartTracker() }
        module.factory { SearchTracker() }
        module.factory { ListingTracker() }
        module.factory { ProductTracker() }
        module.factory { HomeTracker() }
        module.factory { CrossSellTracker() }
        module.factory { ItemTracker() }
        module.factory { DealsTracker() }
        // singleOf makes one FavouriteStateHolderImpl per Koin container, so every
        // FavouriteStateHolder consumer sees the same state; SessionStoreImpl below is shared the
        // same way.
        module.singleOf(::FavouriteStateHolderImpl) bind FavouriteStateHolder::class
        module.singleOf(::SessionStoreImpl) bind SessionStore::class
        // factoryOf resolves each constructor parameter of ItemRepositoryImpl with get(), so all
        // of them must have definitions in the container or resolution fails when the repository
        // is requested.
        module.factoryOf(::ItemRepositoryImpl) bind ItemRepository::class
        // ProductDetailRemoteConfig is the implementation behind ProductDetailFlags, even though
        // the concrete class name differs from the interface name.
        module.factoryOf(::ProductDetailRemoteConfig) bind ProductDetailFlags::class
        module.factoryOf(::ItemMapperImpl) bind ItemMapper::class
        module.factoryOf(::ProductDetailConfigReaderImpl) bind ProductDetailConfigReader::class
        module.factoryOf(::ResultMapperImpl) bind ResultMapper::class
        module.factoryOf(::FavouriteTogglerImpl) bind FavouriteToggler::class
        module.factoryOf(::ProductDetailFetcherImpl) bind ProductDetailFetcher::class
        module.factoryOf(::SpecificationsLoaderImpl) bind SpecificationsLoader::class
        // Only the definitions registered on the module matter; the Unit result is returned just
        // to satisfy the Any return type of invoke.
        return Unit
    }

    /**
     * Run for index 24. Builds the three buy-back Retrofit services as singles and registers
     * serializers for the buy-back, payment and selection enum-like types. Each serializer is
     * either a KoinModuleBlock with an index from 25 to 29 or a direct lambda.
     */
    private fun defineBuyBackServices(moduleArg: Any?): Any {
        val module = moduleArg as Module
        // The lambda runs on first request, not here, so a Retrofit definition only has to be
        // resolvable by then; single means create() runs once and the proxy is reused.
        module.single { get<Retrofit>().create(BuyBackService::class.java) }
        module.single { get<Retrofit>().create(BuyBackMySalesService::class.java) }
        module.single { get<Retrofit>().create(RecyclingService::class.java) }
        // Registration happens when the module body runs, not when a definition is resolved. The
        // registry later invokes KoinModuleBlock(26), which returns
        // BuyBackQuestionType.serializer() and ignores its argument.
        SerializerRegistry.register(BuyBackQuestionType::class.java, KoinModuleBlock(26))
        SerializerRegistry.register(AdyenBrand::class.java, KoinModuleBlock(27))
        SerializerRegistry.register(SelectionMode::class.java, KoinModuleBlock(28))
        // Index 29 has no branch of its own. It falls to else, which returns
        // ApiTooltip.Type.serializer(), so for example KoinModuleBlock(29).invoke(null) yields the
        // tooltip type serializer.
        SerializerRegistry.register(ApiTooltip.Type::class.java, KoinModuleBlock(29))
        // InfoIcon and AnswerType are registered with plain lambdas instead of an indexed
        // KoinModuleBlock, but the registry is handed the same kind of serializer.
        SerializerRegistry.register(ApiQuestionInfoBlock.InfoIcon::class.java) { ApiQuestionInfoBlock.InfoIcon.serializer() }
        SerializerRegistry.register(AnswerType::class.java) { AnswerType.serializer() }
        SerializerRegistry.register(AnswerFormat::class.java, KoinModuleBlock(25))
        // Each repository is a factory, so every injection gets a new instance built from the
        // services above.
        module.factoryOf(::BuyBackRepositoryImpl) bind BuyBackRepository::class
        module.factoryOf(::BuyBackMySalesRepositoryImpl) bind BuyBackMySalesRepository::class
        module.factoryOf(::BuyBackRemoteConfigImpl) bind BuyBackRemoteConfig::class
        return Unit
    }

    /**
     * Dispatches on index. For module branches moduleArg must be a Module, for 12 a
     * KoinApplication and for 13 an ApiClientConfig, otherwise the cast throws ClassCastException.
     * Serializer branches never read moduleArg. Any index not listed, including negatives, reaches
     * else.
     */
    override fun invoke(moduleArg: Any?): Any = when (index) {
        0 -> {
            val module = moduleArg as Module
            module.factory { Feature() }
            Unit
        }
        1 -> {
            val module = moduleArg as Module
            // WebViewNavigation is resolvable as WebNavParam, and RemoteConfigWrapper as
            // WebViewFlags; both are built anew on each request.
            module.factoryOf(::WebViewNavigation) bind WebNavParam::class
            module.factoryOf(::RemoteConfigWrapper) bind WebViewFlags::class
            Unit
        }
        2 -> {
            val module = moduleArg as Module
            // RecommendationRepository is a single behind RecommendationSource, so recommendation
            // data is shared. ImageCache is a factory bound to ImageLoader.
            module.singleOf(::RecommendationRepository) bind RecommendationSource::class
            module.factoryOf(::ImageCache) bind ImageLoader::class
            Unit
        }
        3 -> {
            val module = moduleArg as Module
            module.factory { MelroDexWorkScheduler() }
            module.factory { SyncPriceDropAlertsUseCase() }
            module.factory { RemoteConfigPriceDropSource() }
            Unit
        }
        4 -> {
            val module = moduleArg as Module
            // Mixes sources, cart domain pieces, mappers and view models. All are factories except
            // CartDomainGateway, which is the one shared instance in this branch.
            module.factory { ItemSource() }
            module.factory { CatalogItemSource() }
            module.factory { ContentSource() }
            module.factory { DeepLinkSerializers() }
            module.factory { OfferEventTracker() }
            module.factory { CartRefresher() }
            module.factory { DiagnosticsRepository() }
            module.factory { CartItemUpdater() }
            module.factory { CartDelivery() }
            module.factory { ProductRecommendations() }
            module.factory { CartStateMapper() }
            // As a single, every consumer of CartDomainGateway shares one gateway, while the cart
            // refresher, updater and delivery helpers around it are recreated on each request.
            module.single { CartDomainGateway() }
            module.factory { CheckoutViewModel() }
            module.factory { CartSummaryViewModel() }
            module.factory { ShippingViewModel() }
            module.factory { VelveRixViewModel() }
            module.factory { TradeInViewModel() }
            // These two bindings make the concrete view models resolvable through their base
            // types, with constructor arguments taken from the container.
            module.factoryOf(::CheckoutStateViewModel) bind BaseCheckoutViewModel::class
            module.factoryOf(::CartViewModel) bind BaseCartViewModel::class
            // factoryOf without bind registers only the concrete type, so consumers must ask for
            // CartBannerHolder itself; the same holds for the mappers and view models that follow.
            module.factoryOf(::CartBannerHolder)
            module.factoryOf(::InsuranceOptionMapper)
            module.factoryOf(::CheckoutCtaMapper)
            module.factoryOf(::ShippingEstimationMapper)
            module.factoryOf(::PriceDetailsMapper)
            module.factoryOf(::AnalyticsBinding)
            module.factoryOf(::CheckoutResultViewModel)
            module.factoryOf(::CartItemsViewModel)
            Unit
        }
        5 -> {
            val module = moduleArg as Module
            // PayoutService is created once from Retrofit. IdentityType gets its serializer
            // through KoinModuleBlock(6), which returns IdentityType.serializer().
            module.single { get<Retrofit>().create(PayoutService::class.java) }
            SerializerRegistry.register(IdentityType::class.java, KoinModuleBlock(6))
            // PayoutIdentityRepository is injected wherever a PayoutIdentityFacade is requested.
            module.factoryOf(::PayoutIdentityRepository) bind PayoutIdentityFacade::class
            Unit
        }
        6 -> {
            // Serializer branch used by the registration in branch 5. The return value is the
            // serializer, not Unit.
            IdentityType.serializer()
        }
        7 -> {
            val module = moduleArg as Module
            module.factory { MaintenanceViewModel() }
            // Registered by concrete type only, so RemoteConfigHolder and RemoteConfigReader are
            // resolved by their own class names.
            module.factoryOf(::RemoteConfigHolder)
            module.factoryOf(::RemoteConfigReader)
            Unit
        }
        8 -> {
            val module = moduleArg as Module
            // Both repositories are singles bound to their interfaces, so price and user data held
            // in them is shared across the container; SessionLoader stays a factory.
            module.singleOf(::PriceRepositoryImpl) bind PriceRepository::class
            module.singleOf(::UserRepositoryImpl) bind UserRepository::class
            module.factory { SessionLoader() }
            Unit
        }
        9 -> {
            val module = moduleArg as Module
            // Filter screen dependencies, each a fresh no-argument instance per request.
            module.factory { FilterViewModel() }
            module.factory { FilterSettings() }
            module.factory { CleanReturnedSelectedFiltersUseCase() }
            module.factory { RefreshResultEstimationUseCase() }
            module.factory { SharedPreferencesSource() }
            module.factory { SetDefaultSelectionUseCase() }
            Unit
        }
        10 -> {
            val module = moduleArg as Module
            // includes attaches these modules to the one being defined, so loading it brings in
            // their definitions as well.
            module.includes(
                networkModule,
                storageModule,
                utilModule,
                factoriesModule,
                componentsModule,
            )
            Unit
        }
        11 -> {
            val module = moduleArg as Module
            module.factory { OfferEventViewModel() }
            module.factory { PayoutEventViewModel() }
            Unit
        }
        12 -> {
            // Unlike the module branches, this one receives the whole KoinApplication and loads
            // coreConfigModule into it.
            val app = moduleArg as KoinApplication
            app.modules(coreConfigModule)
            Unit
        }
        13 -> {
            val config = moduleArg as ApiClientConfig
            // Applies configureClient to the given client configuration; any result is discarded
            // and Unit is returned.
            configureClient(config)
            Unit
        }
        14 -> {
            val module = moduleArg as Module
            // NetworkClient and ServiceApi are shared singles, while the token store and header
            // provider are rebuilt on each request.
            module.single { NetworkClient() }
            module.single { ServiceApi() }
            module.factory { AuthTokenStore() }
            module.factory { AuthHeaderProvider() }
            Unit
        }
        15 -> {
            val module = moduleArg as Module
            module.factory { CartCountryRepository() }
            Unit
        }
        16 -> {
            val module = moduleArg as Module
            module.factory { SocialSecurityRepository() }
            // Registered as a factory, so Retrofit.create runs on every injection of
            // SocialSecurityService. The single used for PayoutService reuses one proxy instead.
            module.factory { get<Retrofit>().create(SocialSecurityService::class.java) }
            module.factory { SocialSecurityValidator() }
            Unit
        }
        17 -> {
            val module = moduleArg as Module
            // BuyBackFunnelRepository is handed out wherever AddressFormState is requested.
            module.factoryOf(::BuyBackFunnelRepository) bind AddressFormState::class
            Unit
        }
        18 -> {
            val module = moduleArg as Module
            // Pulls seven further modules into this one in a single includes call.
            module.includes(
                resourcesModule,
                stateModule,
                diagnosticModule,
                cacheModule,
                configModule,
                sensorModule,
                secondaryStoreModule,
            )
            Unit
        }
        19 -> {
            val module = moduleArg as Module
            // Connectivity and diagnostic screens. Every entry, including ClickEvent, is a factory
            // without constructor arguments.
            module.factory { LocationPermissionViewModel() }
            module.factory { StartViewModel() }
            module.factory { LocationViewModel() }
            module.factory { GpsTestViewModel() }
            module.factory { WifiConnectivityViewModel() }
            module.factory { ConnectivityViewModel() }
            module.factory { DiagnosticViewModel() }
            module.factory { ClickEvent() }
            module.factory { ConnectivityTestViewModel() }
            Unit
        }
        20 -> {
            val module = moduleArg as Module
            module.factory { ProductNavigation() }
            Unit
        }
        21 -> {
            val module = moduleArg as Module
            // CoreBrileBexResolver is a single, so all DeepLinkEntryHandler consumers share
            // one instance. The other resolvers here are per request.
            module.singleOf(::CoreBrileBexResolver) bind DeepLinkEntryHandler::class
            // These four resolvers are bound to the interfaces their consumers request, and each
            // is rebuilt per injection with arguments from the container.
            module.factoryOf(::BrileBexResolver) bind FindIntentFromHostUseCase::class
            module.factoryOf(::DeepLinkRouter) bind DeepLinkHandler::class
            module.factoryOf(::WebsiteUrlHandler) bind UrlHandler::class
            module.factoryOf(::DeepLinkResolverImpl) bind DeepLinkResolver::class
            // CrossBorderPersistence is a single registered by its own type only, so its state is
            // shared.
            module.singleOf(::CrossBorderPersistence)
            Unit
        }
        22 -> {
            val module = moduleArg as Module
            module.factory { DeliveryOptionsProvider() }
            // NavigationRouterImpl is injected wherever NavigationRouter is requested.
            module.factoryOf(::NavigationRouterImpl) bind NavigationRouter::class
            Unit
        }
        // Indices 23 and 24 delegate to the private builders above instead of defining inline.
        23 -> defineCoreServices(moduleArg)
        24 -> defineBuyBackServices(moduleArg)
        25 -> {
            // Serializer branches for the registrations in defineBuyBackServices: 25 is
            // AnswerFormat, 26 BuyBackQuestionType, 27 AdyenBrand and 28 SelectionMode.
            AnswerFormat.serializer()
        }
        26 -> {
            BuyBackQuestionType.serializer()
        }
        27 -> {
            AdyenBrand.serializer()
        }
        28 -> {
            SelectionMode.serializer()
        }
        else -> {
            // Reached by index 29 and by any other unlisted index, so an unexpected index returns
            // this serializer instead of failing.
            ApiTooltip.Type.serializer()
        }
    }
}
