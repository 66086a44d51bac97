package app.core.lazy

import android.content.res.Resources
import app.context.AppContextHolder
import app.defaults.StartupDependencies
import app.cms.page.CmsDataSource
import app.cms.page.CmsPageApi
import app.cms.page.CmsPageRepository
import app.di.modules3.ModuleDefinitions
import app.di7.ServiceDefinition
import app.events2.KeyedEventChannels
import app.favorites.FavoritesSyncScheduler
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.gdpr.consent2.ActionMarker
import app.gdpr.consent2.EffectMarker
import app.gdpr.consent2.GdprConsentChecker
import app.gdpr.consent2.GdprModalFlowUseCase
import app.gdpr.consent2.GdprPendingThirdPartiesUseCase
import app.gdpr.consent2.GdprRepositoryUseCaseImplG
import app.gdpr.consent2.IntentMarker
import app.gdpr.consent2.ModelMarker
import app.gdpr.consent2.PendingThirdPartiesCollector
import app.gdpr.consent2.RouteMarker
import app.gdpr.consent2.SetGdprModalFlowUseCaseImpl
import app.gdpr.consent2.SkipGdprConsentUseCaseImpl
import app.gdpr.consent2.ThirdPartyDataCollectionUseCase
import app.gdpr.consent2.ViewMarker
import app.home3.HomeScreenLoader
import app.logging.util.LogIdentifier
import app.markets.MarketDataSource
import app.markets.MarketSelector
import app.pricedrop2.MelroDexWorkScheduler
import app.pricedrop2.RemoteConfigPriceDropSource
import app.pricedrop2.SyncPriceDropAlertsUseCase
import app.resources10.LocaleManager
import app.shared.SharedConstants
import app.state5.Logger2
import app.task.state.ResourceProvider
import app.theme4.AppTheme
import cms.mapping.CmsBlockRepository
import config.TimeoutConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.dsl.module

/**
 * The launcher's view model (app.di.modules3 ModuleDefinitions kind 27) and what it is built from.
 * Lines without a surviving registration are written from the bodies named at each line.
 */
@Suppress("UNCHECKED_CAST")
internal val launcherStartModule = module {
    // The onboarding flags' holder (app.config7 DiModuleInitializer kind 19).
    includes(AppTheme.theme)
    // The onboarding store behind it, bound as OnboardingState (app.di KoinModuleBlocks kind 11).
    includes(SharedConstants.sharedFlowFactory)
    // The bundled home content, DefaultHomeState (app.di KoinModuleBlocks' last branch).
    includes(TimeoutConfig.timeout)

    // The launcher's initial fetch, a use case; the registration is lost.
    factory(definition = ServiceDefinition(1) as Definition<StartupDependencies>)
    // Guess: the registration is lost; one set of toast channels for the process, so a toast posted
    // by one screen reaches the one that observes it.
    single(definition = ServiceDefinition(0) as Definition<KeyedEventChannels>)
    // Bodies as app/services/shop ModuleDefinitions kinds 13 and 14; the registrations are lost.
    factory { SwapFlagNegator(get()) }
    factory { FlagRepositoryHolder(get()) }
    // Guess: the registration is lost; the GDPR modal flow's one implementation, a use case.
    factory<ActionMarker> { GdprRepositoryUseCaseImplG(get()) }
    // The other line of app/di17 DiModuleFactory kind 12 (body app/cache6 DefinitionDispatcher
    // kind 28): the resources of the locale manager's context, a new lookup each time.
    factory<Resources> { get<LocaleManager>().contextWrapper.resources }

    // The initial fetch's steps.
    // Guess: the registration is lost; body as app/injection2 DefinitionLambda kind 0.
    factory { AppContextHolder(androidApplication()) }
    // Bodies as app/shared/pricelazy ServiceDefinitions kinds 1, 4 and 0 (in its Lost part); the
    // registrations are lost. The selector is a use case, the market store and its logger singles.
    factory { MarketSelector(get(), get(), get(), get()) }
    single { MarketDataSource(get()) }
    single { Logger2(LogIdentifier("Markets", "com.jalnerio.markets"), true) }
    // The price-drop lines of app/di15 KoinModuleBlock kind 3 (holder app.pricedrop2.MelroDexCache;
    // the group is of another version), with this version's constructors.
    factory { MelroDexWorkScheduler(androidContext(), get()) }
    factory { RemoteConfigPriceDropSource(get()) }
    // The sync that scheduler's worker (FetchMelroDexWorker) runs, the same group's third line; body as
    // app/di23 DefinitionFactory kind 4, with the user repository this version's constructor also takes.
    factory { SyncPriceDropAlertsUseCase(get(), get()) }
    // Body as app/config/constants KoinDefinitionDispatcher's favoritesSyncScheduler; a factory as
    // app/di19 ModuleConfigurator kind 7 registers it.
    factory { FavoritesSyncScheduler(androidContext(), get()) }
    // Body as app/di/definitions DefinitionDispatcher kind 15; the registration is lost.
    factory { HomeScreenLoader(androidContext(), get()) }
    // Guess: the registration is lost and kind 1 there builds another version's; the home's
    // repository, from this version's constructor.
    single { ResourceProvider(get(), get(), get()) }
    // The CMS service (app.di.modules3 ModuleDefinitions kind 1) and its page source. Guess: the
    // registrations are lost; singles, as app/config7 DiModuleInitializer registers that group's
    // other services (kinds 2 and 24).
    single(definition = ModuleDefinitions(1) as Definition<CmsPageApi>)
    single<CmsDataSource> { CmsPageRepository(get()) }
    // Guess: the registration is lost; the home's CMS blocks mapped from that page source, a single
    // as the page source is, by its one implementation.
    single<cms.mapping.CmsPageRepository> { CmsBlockRepository(get()) }

    // The GDPR use cases, factories under their interfaces as app/di/modules LostModuleSetup kind 6
    // binds another version's; this version's implementations, from their constructors.
    factory<EffectMarker> { GdprModalFlowUseCase(get(), get(), get(), get()) }
    factory<RouteMarker> { SkipGdprConsentUseCaseImpl(get(), get()) }
    factory<ModelMarker> { ThirdPartyDataCollectionUseCase(get()) }
    factory<ViewMarker> { GdprConsentChecker(get(), get(), get()) }
    factory<PendingThirdPartiesCollector> { GdprPendingThirdPartiesUseCase(get(), get()) }
    factory<IntentMarker> { SetGdprModalFlowUseCaseImpl(get()) }
}
