package app.core.lazy

import app.deeplink4.DeepLinkResolver2
import app.deeplink4.FindIntentFromHostUseCase
import app.flow6.HomeViewModel
import app.coroutine5.RecommendationRepository
import app.coroutine5.RecommendationSource
import app.home.modules.CmsUiMapper
import app.search5.Reactor
import navigation.search.DirectSearchNavigation
import app.data.loader.NewCustomizedAppIconUseCase
import app.data.loader.NewCustomizedAppIconUseCaseImpl
import app.icon2.AppIconLocalDataSource
import app.icon2.AppIconSettings
import app.talvino.TalviNoFlag
import appicon.AppIconHolder
import org.koin.android.ext.koin.androidContext
import app.sync.AppInboxFeatureFlag
import app.sync.CrmSyncHandler
import app.sync.CrmSyncer
import app.sync.CrmThirdPartyHandler
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import app.remoteconfig2.ProductCardsPriceABTest
import product.recommendation.card.RecommendationCardMapper
import app.flow5.UserFetcher
import app.remote.RecommendationRemoteDataSource
import app.repository2.CustomerAndSessionIdProvider
import app.repository2.RecommendationIdParamsUseCase
import app.repository2.RecommendationIdsSessionRepository
import app.repository2.SyncPolicy
import app.review2.KoinHolder
import cache2.RecommendationCache
import com.jalnerio.data.apis.recommendation.RecommendationService
import lorveria.LorveRiaClient
import lorveria.session.LorveRiaSession
import lorveria.session.LorveRiaSessionHandler
import app.concurrency.KoinAccess
import dispatchers.DispatcherProvider
import app.json.AdapterRegistry
import app.modular.ApiCmsBlock
import com.jalnerio.cms.data.api.model.SafeCmsBlockListAdapter
import com.jalnerio.cms.data.api.model.blocks.ApiCmsModularCardSection
import app.home.modules.ColorRoleMapper
import app.home.modules.HomeModulesMapper
import app.home.modules.ResolveMarketContinuation
import app.home2.FetchAndSaveRecommendations
import app.home2.HomeCardFlowSource
import app.home2.HomeCardSource
import app.home2.HomeContentLoader
import app.home2.HomeDynamicBlockSource
import app.home2.HomeEventListener
import app.home2.RemoteHomeNameSource
import app.home2.ShouldShowHomeDynamicBlockUseCase
import app.recommendations4.NavigationCategoryResolver
import app.recommendations4.RecommendationsFetcher
import app.soldator.JalnerioUrlHandler
import app.state.flags.EnabledFlagHolder
import app.state.flags.FlagHolder
import app.state9.ViewStateMarker
import home.greeting.GetHomeTitleUseCase
import home.greeting.GetHomeTitleUseCaseImpl
import home.greeting.HomeDataSource
import home.greeting.HomeRepositoryBundle
import home.greeting.HomeUserState
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** What the home tab's page and its content blocks resolve. */
internal val homePageModule = module {
    // The CMS page's blocks are read one by one by their type (SafeCmsBlockListAdapter), which the
    // app's Moshi takes through the adapter registry. Guess: the registration is lost; registered
    // as the modules register their other adapters (AdapterRegistry).
    AdapterRegistry.register(ApiCmsBlock::class.java) { moshi -> SafeCmsBlockListAdapter(moshi) }
    // Guess: so is the modular cards' slots' one (their sections' SLOT_FACTORY, by its type label).
    AdapterRegistry.factories.add(ApiCmsModularCardSection.SLOT_FACTORY)

    // The page's view model (HomePageFragment): body as app/store KoinDefinitionInvoker kind 15, an
    // unbuilt group whose labels name another form of its parameters (they stand in the same order);
    // the registration is lost.
    viewModel {
        HomeViewModel(
            homeScrollEvent = get(),
            proxy = get(),
            analytics = get(),
            resource = get(),
            getHomeUseCase = get(),
            cmsUiMapper = get(),
            toastNavProvider = get(),
            isAppInboxEnabledUseCase = get(),
            inboxUnreadCountUseCase = get(),
            fetchHomeCardFlowUseCase = get(),
            shouldAnimateTitleUseCase = get(),
            customizedAppIcon = get(),
            isAppIconCustomizationEnabledUseCase = get(),
            talviNoEnabled = get(),
        )
    }
    // The user state it follows. Guess: no registration or body survives; one for the process, so
    // the login-state events reach whichever page is shown.
    single { HomeUserState(get(), get()) }
    // The home page use case: body as app/di12 ModuleDefinitions kind 8 (ComposableScreen there),
    // and its greeting, kind 9 (another version's group); Guess: the registrations are lost,
    // factories.
    factory<HomeDataSource> { HomeRepositoryBundle(get(), get(), get(), get(), get(), get()) }
    factory<GetHomeTitleUseCase> { GetHomeTitleUseCaseImpl(get(), get()) }
    // The CMS fetch and the recommendations' refresh: bodies as app/di/definitions
    // DefinitionDispatcher kinds 16 and 17, app/di8 LostDefinitionFactory's last branch and kind 28;
    // the registrations are lost.
    factory { HomeContentLoader(get(), get(), get(), get()) }
    factory { FetchAndSaveRecommendations(get(), get()) }
    factory { NavigationCategoryResolver(get()) }
    factory { RecommendationsFetcher(get()) }
    // The home CMS page's name, from the remote config. Guess: no registration or body survives;
    // HomeContentLoader casts its source to this one.
    factory<HomeCardSource> { RemoteHomeNameSource(get()) }
    // The toolbar's app inbox entry: whether it shows and its unread count, as app/di19
    // ModuleConfigurator's last kind registers them, bodies as app/ui/state4 DependencyFactory kind 14
    // and its last kind.
    factory<CrmSyncHandler> { CrmThirdPartyHandler(get()) }
    factory<AppInboxFeatureFlag> { CrmSyncer(get(), get()) }
    // The customized app icon's name, the page's background theme: body as shared SharedDefinition
    // kind 27, registered as app/di17 DiModuleFactory does; its holder and store, bodies as
    // app/injection2 DefinitionLambda kind 12 and app/store KoinDefinitionInvoker's last kind. Guess:
    // the last two registrations are lost.
    factory<NewCustomizedAppIconUseCase> { NewCustomizedAppIconUseCaseImpl(get()) }
    factory { AppIconHolder(get()) }
    factory<AppIconLocalDataSource> { AppIconSettings(androidContext()) }
    // Whether links open in the experimental web view. Guess: no registration survives.
    factory { TalviNoFlag(get()) }
    // The CRM home card's flow. Guess: no registration or body survives; the block's one source,
    // with the remote-config switch it reads.
    factory<HomeCardFlowSource> { HomeDynamicBlockSource(get(), get()) }
    factory<HomeEventListener> { ShouldShowHomeDynamicBlockUseCase(get(), get()) }
    // Whether the greeting title animates: body as app/di12 ModuleDefinitions kind 11 (enabled).
    // Guess: the registration is lost.
    factory<FlagHolder> { EnabledFlagHolder().apply { enabled = true } }

    // The recommendations that the page's recommendation blocks show (RecommendationsFetcher asks
    // them by widget): as app/config7 LostDiModuleInitializer kind 4 registers the first two, bodies
    // providers ProviderBlock kinds 28 and 29.
    factory<SyncPolicy> { RecommendationIdsSessionRepository(get(), get()) }
    factory { RecommendationIdParamsUseCase(get()) }
    // Guess: no registration or body survives; the ids come from a LorveRia client of their own
    // (its session and storage are resolved from Koin when first read).
    factory { CustomerAndSessionIdProvider(LorveRiaClient()) }
    // The client's stored session and its id maker, as app/di22 ServiceDefinitions registers them
    // (a module that does not build yet): one session store, a new handler per request.
    single { LorveRiaSession(androidContext()) }
    factory { LorveRiaSessionHandler() }
    // The client's dispatchers, read as DispatcherProvider. Guess: no binding survives; the app's
    // provider (KoinAccess, which extends it).
    factory<DispatcherProvider> { get<KoinAccess>() }
    // Guess: no registration or body survives for the repository and its cache, one cache.
    factory<RecommendationSource> { RecommendationRepository(get(), get()) }
    single { RecommendationCache() }
    // Its remote source and service: bodies as app/di/factories DependencyFactories kinds 6 and 5
    // (the service from KoinHolder's Retrofit, as the other services are created); Guess: the
    // registrations are lost, the service a single.
    factory<RecommendationRemoteDataSource> { app.coroutines8.RecommendationRepository(get()) }
    single<RecommendationService> { KoinHolder.resolveService().create(RecommendationService::class.java) }

    // The search that the page's search input opens (DelegatingPromoDestination resolves it with
    // the search params): body as app/di/holder LostKoinDefinitionFactory kind 28; the registration
    // is lost.
    factory<Reactor> { params -> DirectSearchNavigation(params.get(), androidContext()) }

    // The content blocks' mapping: bodies as app/di8 LostDefinitionFactory kinds 27 and 26; the
    // registrations are lost.
    factory<CmsUiMapper> { HomeModulesMapper(get(), get(), get(), get(), get(), get()) }
    factory { ColorRoleMapper() }
    // Whether a user is logged in (the sign-up block shows only while none is): body as
    // app/injection2 DefinitionLambda kind 13; the registration is lost.
    factory { UserFetcher(get()) }
    // The recommendation cards' mapping: body as app/services/shop ModuleDefinitions kind 5, with its
    // price flag. Guess: the registrations are lost; the flag is this version's one implementation.
    factory { RecommendationCardMapper(get(), get()) }
    factory<IsProductCardRevampBluePriceEnabledUseCase> { ProductCardsPriceABTest(get()) }
    // Guess: the modular card mapper's registration and body are lost.
    factory { ResolveMarketContinuation() }
    // Whether a highlight's app link is supported (the mapper's ViewStateMarker). Guess: the
    // registration is lost; the app-link handler, one implementation.
    factory<ViewStateMarker> { JalnerioUrlHandler(get()) }
    // The app-link resolver it asks: app/deeplink4 DeepLinkResolver2 (app/registry2 ServiceDefinitions
    // kind 17 builds it in another version's form), as deepLinkModule registers it.
    factory<FindIntentFromHostUseCase> { get<DeepLinkResolver2>() }
}
