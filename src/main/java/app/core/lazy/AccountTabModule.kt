package app.core.lazy

import account.AccountStateHolder
import account.usecases.HomeUseCases
import account2.AccountViewModel
import app.api.model.ApiModelExtra
import app.buyback.params.AppIconTagHolder
import app.coroutines.OpenDebugMenuUseCase
import app.customer.CustomerRequestDataSource
import app.customer.CustomerRequestRepository
import app.data.loader.AppIconCustomizationFeatureFlag
import app.data.loader.RemoteConfigIconSource
import app.feed.AttachStateListener
import app.feed.BaseViewModel as FeedContent
import app.feed.FeedCardSource
import app.feed.FeedSource
import app.feed.HomeItemsUseCase
import app.feed.LastOrderRepository
import app.feed.OrderFeedLoader
import app.feed.UserSnapshotSource
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.RemoteConfigWrapper
import app.foundation.navigation.SwapEnabledUseCase
import app.foundation.navigation.SwapFlagSource
import app.nav.WelcomeDestination
import app.paging.PagingSource
import app.paging.SuspendPagingSource
import app.repository3.AppIconNewTagRepository
import app.review2.KoinHolder
import app.settings.notifications.BaseScreenViewModel
import app.settings.notifications.DiagnosticsViewModel
import app.shared3.ModuleDefinitions as SharedModuleDefinitions
import app.tracking4.AnalyticsUrls
import app.tracking4.ImageLoader as UrlBuilder
import app.ui.loader.BitmapLoader
import app.ui.loader.FaqUrlFetcher
import app.ui.loader.ReferAFriendUrlFetcher
import appicon4.HomeAccountLocalDataSource
import appicon4.HomeAccountLocalDataSourceImpl
import com.jalnerio.data.apis.customer.CustomerRequestService
import destination.ViewStateMarker
import diagnostic.DiagnosticFeatureFlag
import diagnostic.onboarding.entry.DiagnosticOnboardingFeature
import entry.HomeAccountTabProvider
import entry.SessionFeature
import flagapi.AppFlagsApi
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.bind
import org.koin.dsl.module

/** What the account tab and the welcome screen resolve. */
internal val accountTabModule = module {
    // The account tab's destination (app.nav.SessionDelegate takes its SessionFeature from here); Guess:
    // no implementation or registration survives, written as the other tabs' providers are.
    factory<SessionFeature> { HomeAccountTabProvider() }
    // The account page's view model (HomeAccountFragment's content): body as app/di2 feedModule.
    viewModel { AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Its home items: feedModule's first factory, AccountStateHolder; Guess: its body is lost, built from
    // what it reads (the home items use case).
    factory<HomeUseCases> { AccountStateHolder(get()) }
    // The items and what they are built from, registered as app/di19 ModuleConfigurator kind 2 does
    // (each bound to its interface), bodies as app/ui/state4 DependencyFactory kinds 4 (the items), 5 (a
    // line's last discussion) and 6 (the user's order lines); the feed loader's body is lost, built from
    // its constructor.
    factory { HomeItemsUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get()) } bind FeedCardSource::class
    factory<FeedSource> { OrderFeedLoader(get(), get()) }
    factory<AttachStateListener> { UserSnapshotSource(get()) }
    factory<FeedContent> { LastOrderRepository(get()) }
    // The customer requests behind a line's discussion: bodies as app/di ModuleDefinition kind 27 and
    // app/di/modules3 LostModuleDefinitions kinds 7 and 6 (the service through the app's Retrofit, as the
    // other services here are made).
    factory<PagingSource> { SuspendPagingSource(get()) }
    factory<CustomerRequestDataSource> { CustomerRequestRepository(get()) }
    single { KoinHolder.resolveService().create(CustomerRequestService::class.java) }
    // The items' flags. Buyback and swap: bodies as app/di2 remoteConfigModule and app/di KoinModuleBlocks
    // (SwapEnabledUseCase bound to SwapFlagSource); the app icon customization: body as DependencyFactory
    // kind 0, bound as app/di17 DiModuleFactory binds it.
    factory { IsBuybackEnabledUseCase(get()) }
    factory<SwapFlagSource> { SwapEnabledUseCase(get()) }
    factory<AppIconCustomizationFeatureFlag> { RemoteConfigIconSource(get()) }
    // The diagnostic's flag; Guess: its body is lost (app/di16 LostDependencyModuleLambda kind 22 registers a
    // factory), the app flags' diagnostic switch.
    factory<DiagnosticFeatureFlag> {
        val flags = get<AppFlagsApi>()
        object : DiagnosticFeatureFlag {
            override suspend fun invoke(): Boolean = flags.isDiagnosticEnabled()
        }
    }
    // The app icon entry's "new" tag, kept in the account's local store; Guess: the store's and the two use
    // cases' bodies are lost: the tag is read from the store and marked seen there.
    single<HomeAccountLocalDataSource> { HomeAccountLocalDataSourceImpl(androidContext()) }
    factory {
        val store = get<HomeAccountLocalDataSource>()
        AppIconNewTagRepository { store.getAppIconNewTagEnabledState() }
    }
    factory {
        val store = get<HomeAccountLocalDataSource>()
        AppIconTagHolder { store.isAppIconNewTagEnabled = false }
    }
    // The web links of the buybacks, refer-a-friend and help entries: bodies as app/di10 LostFactoryBlock
    // kinds 0 and 4 and di2 LostDependencyDefinition (the FAQ); the native my-sales switch as app/di2
    // remoteConfigModule.
    factory { BitmapLoader(get(), get(), get()) }
    factory { ReferAFriendUrlFetcher(get(), get(), get()) }
    factory { FaqUrlFetcher(get(), get()) }
    factory { RemoteConfigWrapper(get()) }
    // What tags those links: body as app/shared3 ModuleDefinitions kind 27 with the url builder it is given;
    // Guess: no implementation of the builder survives and the decorator reads none of it.
    factory(definition = SharedModuleDefinitions(27) as Definition<AnalyticsUrls>)
    factory<UrlBuilder> { object : UrlBuilder {} }
    // The debug menu; Guess: no implementation survives; opening it does nothing here.
    factory { OpenDebugMenuUseCase { } }

    // The welcome screen (WelcomeActivity) and its view model: body as app/store KoinDefinitionInvoker kind 13
    // (resolved as the welcome view model, the lambda group OwnerSupplier's kind 3).
    viewModel<BaseScreenViewModel> { DiagnosticsViewModel(get()) }
    // The welcome screen's destination, which LoggedInDestinationResolver resolves for a signed-out user:
    // body as KoinDefinitionInvoker kind 7; Guess: its registration is lost, a factory.
    factory<ApiModelExtra> { WelcomeDestination(androidContext()) }
    // The diagnostic a signed-in user (and the welcome screen's continue) goes to; Guess: its body is lost
    // (app/di16 LostDependencyModuleLambda kind 9 registers a factory), built from its constructor.
    factory<ViewStateMarker> { DiagnosticOnboardingFeature(androidContext()) }
}
