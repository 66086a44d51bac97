package app.core.lazy

import alerts.AlertsViewModel
import alerts.BaseScreen
import android.content.Context
import app.catalog.AddToCartUseCase
import app.catalog.PaymentMethodsLoader
import app.catalog.sources.ItemSource
import app.favorites.FavoritesSyncer
import app.favourites.SessionStore
import app.favourites.SpecificationsLoader
import app.product.GradeSource
import app.product.ProductRemoteRepository
import app.product2.DatabaseProvider
import app.product2.ProductRepositoryImpl
import app.recommendations.ProductIdParams2
import app.recommendations.ListingProductParams
import app.warranty.GetWarrantyUseCase
import product.warranty.BaseWarrantyViewModel
import product.warranty.ProductWarrantyViewModel
import app.ui.units.ProductSpecsViewModel
import app.ui.units.ScreenEventViewModel
import app.favorites.FavoritesSyncerContract
import app.favorites.data.GetUserFavoritesUseCase
import app.favorites.domain.HandleFavoriteButtonClickUseCase
import app.favorites.screen.FavoritesBaseViewModel
import app.favorites.screen.FavoritesViewModel
import app.favorites.screen.BaseScreenViewModel
import app.favorites.screen.ScreenViewModel
import app.navigation10.MyAlertsDestination
import app.navigation8.FavoritesNavigation
import app.navigation8.LoginPromptFavoritesNavigation
import app.tabs.TabContract
import app.pricedrop3.DeleteAlertUseCase
import app.pricedrop3.DeleteMelroDex
import app.pricedrop3.GetAlertsPageUseCase
import app.pricedrop3.MelroDexDataSource
import app.navigation.destinations.CarrierInfoNavigation
import app.navigation.destinations.GradeDescriptionNavigation
import app.recommendations.DealsTracker
import app.recommendations.LockedParams
import app.product.ui3.ProductSession
import app.recommendations.CarouselTracker
import app.recommendations.GradeDescriptionParameters
import app.recommendations.ProductRecommendationParams
import com.jalnerio.data.apis.product.ProductService
import app.adapters.MixedJsonAdapter
import app.device3.AccessoryType
import app.device3.ConnectorType
import app.device3.DeviceKind
import app.device3.Dimension
import app.device3.IconKind
import app.device3.ItemCondition
import app.device3.NullFallbackEnumAdapter
import app.device3.OtherFallbackEnumAdapterA
import app.device3.OtherFallbackEnumAdapterB
import app.device3.OtherFallbackEnumAdapterC
import app.device3.OtherFallbackEnumAdapterD
import app.device3.OtherFallbackEnumAdapterE
import app.device3.ServiceType
import app.device3.UnknownFallbackEnumAdapter
import app.json.AdapterRegistry
import app.legal.mapping.FallbackAdapters
import app.legal.mapping.VisibilityType
import com.jalnerio.data.apis.product.model.entities.ProductCategoryId
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModel
import com.jalnerio.features.ecommerce.product.page.model.ProductPageViewModelImpl
import app.recommendations.SlotTracker
import app.review2.KoinHolder
import app.search.mapping.LocalRepository
import com.jalnerio.data.apis.favorites.FavoritesService
import continuations.FavoritesRepository
import continuations.FavoritesRepositoryImpl
import destinations.ProductNavigation
import entry.MelroDexScreen
import favorites.data.FavoritesRemoteDataSource
import favorites.data.FavoritesRepository as FavoritesRemoteRepository
import app.banner.RemoteListFetcher
import app.recommendations.ListingIdParams
import app.state.variants.BaseViewModel as InsurancesBaseViewModel
import app.state.variants.InsuranceViewModel
import insurance.UseCases as InsuranceUseCases
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** What the product page, its sub-pages, favourites and price alerts resolve. */
internal val productModule = module {
    // The product page's direction, resolved with the page's params by the product page routes (a
    // product card's ProductPageRoute, the favorites' ProductPageDestination): body as
    // di/ModuleDefinitions kind 25; the registration is lost.
    factory<SlotTracker> { (params: ProductRecommendationParams) -> ProductNavigation(params, androidContext()) }

    // The product page's view model (ProductPageFragment resolves it with the screen's ProductSession,
    // ViewModelInitializer kind 19): registered as app/di/modules LostModuleSetup kind 22 does (a
    // factory of ProductPageViewModel); its body (SharedDefinitions 15) is lost with this version's
    // implementation. Guess: built from the session, the product service, the resources and analytics.
    factory<ProductPageViewModel> { (session: ProductSession) ->
        ProductPageViewModelImpl(session, get(), androidContext().resources, get())
    }
    // The product service: body as app/cache6 DefinitionDispatcher kind 20 (a single, from KoinHolder's
    // Retrofit), registered as app/di16 LostDependencyModuleLambda does (CacheDefinitionLambda 20).
    single<ProductService> { KoinHolder.resolveService().create(ProductService::class.java) }
    // Its answers' enums, as the same di16 block registers them: each enum's companion adapter (a value
    // this version does not know reads as the enum's fallback instead of failing the page; the block's
    // IconKindAdapters and DimensionAdapters, names no file declares, are IconKind's and Dimension's
    // companions; FallbackAdapters' is called fallbackAdapter), and the category id read as the number
    // it is sent as (MixedJsonAdapter type 3).
    AdapterRegistry.register(Dimension::class.java) { OtherFallbackEnumAdapterE.createAdapter() }
    AdapterRegistry.register(AccessoryType::class.java) { OtherFallbackEnumAdapterD.createAdapter() }
    AdapterRegistry.register(ConnectorType::class.java) { OtherFallbackEnumAdapterA.createAdapter() }
    AdapterRegistry.register(ServiceType::class.java) { UnknownFallbackEnumAdapter.createAdapter() }
    AdapterRegistry.register(ItemCondition::class.java) { NullFallbackEnumAdapter.createAdapter() }
    AdapterRegistry.register(DeviceKind::class.java) { OtherFallbackEnumAdapterB.createAdapter() }
    AdapterRegistry.register(IconKind::class.java) { OtherFallbackEnumAdapterC.createAdapter() }
    AdapterRegistry.register(ProductCategoryId::class.java) { MixedJsonAdapter(it, 3) }
    AdapterRegistry.register(VisibilityType::class.java) { FallbackAdapters.fallbackAdapter() }
    // The grade description page's direction (GradeDescriptionDestination resolves it as its
    // CarouselTracker with the page's params): body as di/ModuleDefinitions' last kind; the
    // registration is lost.
    factory<CarouselTracker> { (params: GradeDescriptionParameters) -> GradeDescriptionNavigation(params, androidContext()) }
    // The carrier info page's direction (CarrierInfoDestination, the product page's carrier row,
    // resolves it as its DealsTracker with the page's params): body as di/ModuleDefinitions kind 22;
    // the registration is lost.
    factory<DealsTracker> { (params: LockedParams) -> CarrierInfoNavigation(params, androidContext()) }

    // The product specifications page (ProductSpecificationsActivity resolves its ScreenEventViewModel
    // with the page's ProductIdParams2, ViewModelLambda kind 4): body as di2 DependencyDefinition kind 4
    // (its kept-out part, LostDependencyDefinition), which names the params' type AddressResult; the
    // registration is lost.
    viewModel<ScreenEventViewModel> { (params: ProductIdParams2) -> ProductSpecsViewModel(params, get(), get(), get()) }
    // Its data: the specifications loader (body as app/registry2 ServiceDefinitions kind 26, which
    // names the repository's type FavoriteService; app/di3 DiModuleInit registers it as LoadableSource),
    // the product repository over the data source (body as app/di12 ModuleDefinitions kind 13) and the
    // data source over the product service (registered as app/di16 LostDependencyModuleLambda does,
    // bound to DatabaseProvider; Guess: its body is lost, built from its one constructor).
    factory<SessionStore> { SpecificationsLoader(get()) }
    factory<GradeSource> { ProductRemoteRepository(get()) }
    factory<DatabaseProvider> { ProductRepositoryImpl(get()) }

    // The product warranty page (ProductWarrantyActivity resolves its BaseWarrantyViewModel with the
    // page's ListingProductParams, ViewModelLambda kind 13): body as app/di10 LostFactoryBlock kind 17,
    // and its use case over the product repository above (GradeSource): body as LostFactoryBlock kind 18;
    // both registered as factories by app/core/providers LostAppInitializer kind 9 (DefinitionLambda 17
    // and 18), the warranty feature's lost module.
    viewModel<BaseWarrantyViewModel> { (params: ListingProductParams) -> ProductWarrantyViewModel(get(), get(), params, get()) }
    factory { GetWarrantyUseCase(get()) }

    // The favorites page's direction (FavoritesNavigationDelegate, the account tab's favorites row,
    // resolves it as ItemSource): body as app/di12 ModuleDefinitions kind 4; the registration is lost.
    factory<ItemSource> { FavoritesNavigation(get<Context>()) }
    // The favourites' log-in prompt's direction (ProvidedServiceDelegateC resolves it as TabContract; the product
    // customization modal's heart posts it for a signed-out user): body as app/store KoinDefinitionInvoker kind 6;
    // the registration is lost.
    factory<TabContract> { LoginPromptFavoritesNavigation(androidContext()) }
    // The favourites' log-in prompt's view model (LoginPromptFavoritesActivity resolves it as BaseScreenViewModel,
    // DeferredProvider kind 10): body as app/di12 ModuleDefinitions kind 7; the registration is lost.
    viewModel<BaseScreenViewModel> { ScreenViewModel(get()) }

    // The favorites page's view model (FavoritesActivity resolves it as FavoritesBaseViewModel,
    // DeferredProvider kind 9): body as app/di12 ModuleDefinitions kind 6, which names its
    // parameters' types by other names (in this order); the registration is lost.
    viewModel<FavoritesBaseViewModel> { FavoritesViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    // The signed-in user's stored favorites. Guess: the use case's registration and body are lost;
    // its work is the local favorites source's observeFavorites (as GetUserFavoritesUseCase says).
    factory<GetUserFavoritesUseCase> {
        val local = get<LocalRepository>()
        object : GetUserFavoritesUseCase {
            override fun observeFavorites() = local.observeFavorites()
        }
    }
    // A favorite's removal. Guess: the use case's registration and body are lost; it is the favourites
    // repository's removal (as HandleFavoriteButtonClickUseCase says).
    factory<HandleFavoriteButtonClickUseCase> {
        val favorites = get<FavoritesRepository>()
        object : HandleFavoriteButtonClickUseCase {
            override suspend fun removeFavorite(favoriteId: String) = favorites.removeFavorite(favoriteId)
        }
    }
    // The favorites service (body as app/di/modules2 ModuleRegistrar kind 11's ProviderDefinitions 23:
    // a single, from KoinHolder's Retrofit as the other services are created) and its remote source
    // (body as app/di7 ServiceDefinition kind 14, a factory); their registrations are lost.
    single<FavoritesService> { KoinHolder.resolveService().create(FavoritesService::class.java) }
    factory<FavoritesRemoteDataSource> { FavoritesRemoteRepository(get()) }
    // The favourites repository (the remote source and the local copies; the logout clears it through it).
    // Guess: its registration and body are lost; built from its two sources.
    factory<FavoritesRepository> { FavoritesRepositoryImpl(get(), get()) }
    // The favourites' sync (FetchFavoriteProductsWorker resolves it as FavoritesSyncerContract): registered
    // as app/di19 ModuleConfigurator kind 7 does (a factory bound to the contract), body as app/ui/state4
    // DependencyFactory kind 8.
    factory { FavoritesSyncer(get(), get()) } bind FavoritesSyncerContract::class
    // The add-to-cart use case (registered here for the favorites page; it belongs to the cart):
    // body as app/di/modules3 LostModuleDefinitions kind 9; the registration is lost.
    factory<AddToCartUseCase> { PaymentMethodsLoader(get(), get()) }

    // The price-drop alerts screen's direction (account.items.MelroDex, the account tab's alerts row,
    // resolves it as MelroDexScreen), the screen's view model (MyAlertsActivity resolves it as
    // BaseScreen) and its use cases: bodies as app/di22 ServiceDefinitions' alerts module (the
    // destination, the two use cases over the price-drop repository, and the view model, whose
    // parameters that body names by other names); the module itself is lost.
    factory<MelroDexScreen> { MyAlertsDestination(androidContext()) }
    viewModel<BaseScreen> { AlertsViewModel(get(), get(), get(), get(), get()) }
    factory<GetAlertsPageUseCase> { MelroDexDataSource(get()) }
    factory<DeleteAlertUseCase> { DeleteMelroDex(get()) }

    // The product insurances page (ProductInsurancesActivity resolves its BaseViewModel with the page's
    // ListingIdParams, ViewModelInitializer kind 28): body as app/di LostStyle kind 3; its use cases
    // (body as LostStyle kind 2, which names them banner.BannerUseCases over localdata.BannerRepository)
    // over the list fetcher (body as app/config/constants KoinDefinitionDispatcher kind 3, registered
    // as a RemoteListFetcher factory by app/di17 DiModuleFactory), which reads the product repository
    // above (GradeSource); the registrations of the view model and its use cases are lost.
    viewModel<InsurancesBaseViewModel> { (params: ListingIdParams) -> InsuranceViewModel(get(), params, get(), get()) }
    factory { InsuranceUseCases(get()) }
    factory { RemoteListFetcher(get()) }
}
