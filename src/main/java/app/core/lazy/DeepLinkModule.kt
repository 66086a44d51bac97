package app.core.lazy

import app.brilebex.BrileBexResolver as TrackingLinkResolver
import app.deeplink.DeepLinkHandler as DeepLinkRouterContract
import app.deeplink.links.ExternalLinkHandler
import app.deeplink4.DeepLinkHandler as CountryMismatchCheck
import app.deeplink4.DeepLinkResolver
import app.deeplink4.DeepLinkResolver2
import app.devices.AccountRequiredForDevicesFlag
import app.devices.DevicesAccessChecker
import app.devices.IsAccountRequiredForDevicesEnabled
import app.devices.RemoteAccountRequiredForDevicesEnabled
import app.favorites.FavoriteObserver
import app.favorites.RemoteConfigProvider
import app.featureflags.NewAddressFormFeatureFlag
import app.featureflags.RemoteAddressFormFlag
import app.items2.ItemListFetcher
import app.markets.MarketsLoader
import app.resources10.LocaleManager
import app.search.repository2.SearchRepository
import app.search5.Params as SearchParams
import app.search5.Reactor
import app.search4.SearchRepository as AlgoliaSearchRepository
import app.session2.AccessTokenSource
import app.shared.registry.SharedRegistry
import app.soldator.BrileBexResolver
import app.soldator.DeepLinkRouter
import app.util.SharedValueHolder
import deeplink.DeepLinkHandler
import landing.LandingDestination
import landing.LandingParams
import factories.FactoryBlock
import navigation.Navigator
import navigation.NavigatorImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import preferences.LocalePreferencesImpl
import searchdata.FacetsCache
import searchdata.OriginalPriceCache

/**
 * The base activity's locale manager and the launcher's deep link handler with what it is built
 * from. Their registrations are lost; these are written from the surviving ones named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val deepLinkModule = module {
    // The buyback switch among the navigation flags (app.di KoinModuleBlocks kind 9).
    includes(SharedValueHolder.cachedValue)
    // The search service and its repository (app.di3 DiModuleInit kind 18).
    includes(SharedRegistry.registry)

    // One for the process, over the application (app/di17 DiModuleFactory kind 12, body
    // app/cache6 DefinitionDispatcher kind 27); BaseActivity reads it in attachBaseContext.
    single { LocaleManager(androidApplication()) }
    // BaseActivity's other two lookups, which the launcher skips. The token source as
    // app/config7 LostDiModuleInitializer kind 16 registers it.
    single(definition = FactoryBlock(2, 0) as Definition<AccessTokenSource>)
    // Guess: the registration is lost; one for the process, like the manager.
    singleOf(::LocalePreferencesImpl)

    // The deep link lines of app/di15 KoinModuleBlock kind 21, with this version's classes; the
    // tracking link resolver is shared. The launcher binds its intent's link on the handler it holds
    // (initializeWith) and its view model resolves the link on the handler it was built with, so
    // the two must be one. Guess: one for the process (the registrations of another version,
    // kind 21 and app/di/modules2 ModuleRegistrar kind 12, make a new one per request).
    singleOf(::BrileBexResolver) bind DeepLinkHandler::class
    singleOf(::TrackingLinkResolver)
    factoryOf(::DeepLinkResolver) bind CountryMismatchCheck::class
    // Body as app/di8 LostDefinitionFactory kind 16; the registration is lost.
    factoryOf(::ItemListFetcher)
    // Guess: the registration is lost; one holder, so a link handed to it stays for the resolver.
    singleOf(::ExternalLinkHandler)
    // Body as app/shared/pricelazy ServiceDefinitions kind 3; the registration is lost.
    factoryOf(::MarketsLoader)
    // As app/di19 ModuleConfigurator kind 7 registers it, body as app/ui/state4 DependencyFactory kind 9.
    factoryOf(::RemoteConfigProvider) bind FavoriteObserver::class

    // Opening the link: a deep link target that a screen shows goes to the navigator (as
    // app/di/modules LostModuleSetup kind 1 registers it: NavigatorImpl, a factory bound to
    // Navigator), which asks the deep link router for the link's screens. The router as app/di15
    // KoinModuleBlock kind 21 registers it (a factory bound to the router type), body as
    // app/registry2 ServiceDefinitions kind 18 with this version's constructor, over this version's
    // app-link resolver (DeepLinkResolver2, the FindIntentFromHostUseCase it casts to). Guess: the
    // resolver's registration is lost (ServiceDefinitions kind 17 builds it in another version's
    // form); a factory under its own class, from its constructor; the home page's
    // FindIntentFromHostUseCase (homePageModule) is this one.
    factory<Navigator> { NavigatorImpl() }
    factory { DeepLinkResolver2(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory<DeepLinkRouterContract> { DeepLinkRouter(get(), get<DeepLinkResolver2>()) }
    // The resolver's flags that no other module registers (the devices and address form areas').
    // Guess: the registrations are lost; their one implementation each, from their constructors.
    factory<AccountRequiredForDevicesFlag> { DevicesAccessChecker(get(), get()) }
    factory<IsAccountRequiredForDevicesEnabled> { RemoteAccountRequiredForDevicesEnabled(get()) }
    factory<NewAddressFormFeatureFlag> { RemoteAddressFormFlag(get()) }
    // The landing page's direction, which the resolver's landing and goodDeals links ask for. Guess:
    // the registration and its screen are lost; a landing opens the direct search on its landing id,
    // as a category's landing does (app.braze.deferred.DispatchingFunction0 posts
    // DirectSearch(item.landingId)), with the link's query as its term.
    factory<LandingDestination> { params ->
        val landing = params.get<LandingParams>()
        val search: Reactor = get { parametersOf(SearchParams(landing.landingId, searchTerm = landing.query)) }
        object : LandingDestination, Reactor by search {}
    }

    // Guess: the registrations are lost; the search repositories and caches, one each, from
    // their constructors.
    singleOf(::SearchRepository)
    single { AlgoliaSearchRepository(get(), get(), get(), remoteConfig = get()) }
    singleOf(::FacetsCache)
    singleOf(::OriginalPriceCache)
}
