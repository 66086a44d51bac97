package app.di14

import app.about.AboutViewModel
import app.account.AccountMenuMapper
import app.account.AccountTracker
import app.account.AccountViewModel
import app.authdi.authModule
import app.authsession.AuthSessionManager
import app.cart.CartItemMapper
import app.cart.CartViewModel
import app.cartsummary.CartSummaryViewModel
import app.community.CommentRepository
import app.community.CommentRepositoryImpl
import app.community.CommunityRepository
import app.community.CommunityRepositoryImpl
import app.community.PostRepository
import app.community.PostRepositoryImpl
import app.community.communityModules
import app.communitycache.CommunityCache
import app.communitycache.CommunityCacheImpl
import app.communityprofile.CommunityProfileRepository
import app.communityprofile.CommunityProfileRepositoryImpl
import app.communityprofileui.ProfileActivityMapper
import app.communityprofileui.ProfileHeaderMapper
import app.communitysession.CommunitySession
import app.communitysession.CommunitySessionImpl
import app.communityui.CommunityFeedMapper
import app.config.ExperimentsStore
import app.config.ExperimentsStoreImpl
import app.config.LocalConfig
import app.config.LocalConfigImpl
import app.config.RemoteConfig
import app.config.RemoteConfigImpl
import app.configui.ConfigViewModel
import app.configui.DebugConfigViewModel
import app.consent.ConsentStore
import app.consent.ConsentStoreImpl
import app.contact.ContactFormViewModel
import app.analytics.events5.EventCategory
import app.sdk.util.putTeamIdentifier
import app.filters.FilterMapper
import app.filters.FilterRepository
import app.filters.FilterRepositoryImpl
import app.filters.SortRepository
import app.filters.SortRepositoryImpl
import app.filtersui.FiltersViewModel
import app.help.HelpCenterViewModel
import app.imageloading.ImageLoaderProvider
import app.imagepicker.ImagePickerViewModel
import app.legal.LegalInfoViewModel
import app.listing.ListingViewModel
import app.listingcache.ListingCache
import app.listingcache.ListingCacheImpl
import app.listingsearch.SearchQueryBuilder
import app.listingstate.ListingStateReducer
import app.listingtracking.ListingImpressionTracker
import app.listingtracking.ListingTracker
import app.login.LoginRepository
import app.login.LoginViewModel
import app.network.HttpClientProvider
import app.notificationsdata.NotificationChannelRegistry
import app.notificationsdata.PushTokenStore
import app.di2.notificationModule
import app.notificationspermission.NotificationPermissionManager
import app.notificationsrepo.NotificationRepository
import app.notificationsrepo.NotificationRepositoryImpl
import app.notificationsui.NotificationSettingsViewModel
import app.orderhistory.OrderDetailViewModel
import app.orderhistory.OrderHistoryViewModel
import app.orders.OrderRepositoryImpl
import app.ordersapi.OrderDetailsUseCase
import app.ordersapi.OrderRepository
import app.payment.PaymentMethodsViewModel
import app.paymentform.PaymentFormViewModel
import app.productcard.ProductCardFormatter
import app.productcard.ProductCardMapper
import app.ratings.RatingsRepositoryImpl
import app.ratingsapi.RatingsRepository
import app.recommendations.RecommendationsMapper
import app.recommendations.RecommendationsUseCase
import app.reviews.ReviewFormatter
import app.reviews.ReviewSummaryMapper
import app.reviews.ReviewsMapper
import app.reviews.ReviewsTracker
import app.reviews.ReviewsViewModel
import app.search.SearchHistoryViewModel
import app.search.SearchResultsViewModel
import app.search.SearchSuggestionsViewModel
import app.search.SearchViewModel
import app.serialization.JsonProvider
import app.session.SessionStore
import app.session.SessionStoreImpl
import app.support.SupportViewModel
import app.tokens.TokenStorage
import app.tracking.ShipmentRepository
import app.tracking.ShipmentRepositoryImpl
import app.tracking.TrackingRepository
import app.tracking.TrackingRepositoryImpl
import app.trackingcache.TrackingCache
import app.trackingcache.TrackingCacheImpl
import app.trackingui.TrackingViewModel
import app.tradein.TradeInFormViewModel
import app.tradein.TradeInSummaryViewModel
import app.tradein.TradeInViewModel
import app.tradeinsteps.TradeInOfferMapper
import app.tradeinsteps.TradeInQuestionMapper
import app.tradeinsteps.TradeInStepMapper
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind

/**
 * Koin definitions for the app's DI graph; [id] selects which block runs on the
 * receiver passed to [invoke] (a module, a Koin application or a feature map).
 */
class ModuleInitializer(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * The first five are single, so each container shares one instance of these providers and
     * stores. LoginViewModel is a factory, so each lookup gets a fresh one built on those shared
     * instances.
     */
    private fun registerSingletonDefinitions(o: Any?): Any? {
        with(o as Module) {
            single { HttpClientProvider(get()) }
            single { JsonProvider(get()) }
            single { TokenStorage(get()) }
            single { AuthSessionManager(get()) }
            single { LoginRepository(get()) }
            factory { LoginViewModel(get()) }
        }
        return Unit
    }

    /**
     * The receiver's expected type depends on id: most ids cast it to Module, 6 and 12 to a
     * mutable String-keyed map, and 14 and 26 to KoinApplication. Passing the wrong kind throws
     * ClassCastException before anything is registered. Every branch returns Unit, so callers get
     * nothing back to use.
     */
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                with(o as Module) {
                    factory { AppLaunchHandler(get()) }
                }
                return Unit
            }
            1 -> {
                with(o as Module) {
                    factory { LegalInfoViewModel(get()) }
                }
                return Unit
            }
            2 -> {
                with(o as Module) {
                    factoryOf(::RatingsRepositoryImpl) bind RatingsRepository::class
                }
                return Unit
            }
            // The bind clauses register each Impl under its interface as well, so callers ask for
            // the interface type. TrackingCacheImpl is single so every consumer shares one cache,
            // while the repositories are rebuilt on each lookup.
            3 -> {
                with(o as Module) {
                    factoryOf(::OrderRepositoryImpl) bind OrderRepository::class
                    factoryOf(::TrackingRepositoryImpl) bind TrackingRepository::class
                    factoryOf(::ShipmentRepositoryImpl) bind ShipmentRepository::class
                    singleOf(::TrackingCacheImpl) bind TrackingCache::class
                    factory { TrackingViewModel(get()) }
                }
                return Unit
            }
            // Every get() resolves when an instance is requested, not when it is declared, so the
            // order of definitions in this block does not matter. A missing dependency only shows
            // up on the first lookup.
            4 -> {
                with(o as Module) {
                    factory { ListingViewModel(get()) }
                    factoryOf(::FilterRepositoryImpl) bind FilterRepository::class
                    factoryOf(::SortRepositoryImpl) bind SortRepository::class
                    factory { FiltersViewModel(get()) }
                    factory { FilterMapper(get()) }
                    factory { ProductCardMapper(get()) }
                    factoryOf(::ProductCardFormatter)
                    factory { ListingTracker(get()) }
                    factory { ListingImpressionTracker(get()) }
                    factory { SearchQueryBuilder(get()) }
                    factory { ListingStateReducer(get()) }
                    factory { RecommendationsUseCase(get()) }
                    factory { RecommendationsMapper(get()) }
                    // The listing cache is the one single in this block: mappers and trackers are
                    // recreated each time, but they all see the same cached state.
                    singleOf(::ListingCacheImpl) bind ListingCache::class
                }
                return Unit
            }
            5 -> {
                with(o as Module) {
                    factory { HelpCenterViewModel(get()) }
                }
                return Unit
            }
            6 -> {
                // The cast is unchecked because of generic erasure: only the map itself is checked
                // at runtime, not its key or value types. A map with other key types gets past
                // this line.
                @Suppress("UNCHECKED_CAST")
                (o as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.SEARCH_RECO)
                return Unit
            }
            7 -> {
                with(o as Module) {
                    singleOf(::ConsentStoreImpl) bind ConsentStore::class
                }
                return Unit
            }
            8 -> {
                with(o as Module) {
                    factory { ReviewsViewModel(get()) }
                    factory { ReviewsMapper(get()) }
                    factory { ReviewFormatter(get()) }
                    factory { ReviewSummaryMapper(get()) }
                    factory { ReviewsTracker(get()) }
                }
                return Unit
            }
            9 -> {
                with(o as Module) {
                    factory { AccountViewModel(get()) }
                    factory { AccountMenuMapper(get()) }
                    factory { AccountTracker(get()) }
                }
                return Unit
            }
            10 -> {
                with(o as Module) {
                    singleOf(::SessionStoreImpl) bind SessionStore::class
                }
                return Unit
            }
            11 -> {
                with(o as Module) {
                    factory { AboutViewModel(get()) }
                }
                return Unit
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                (o as MutableMap<String?, String?>).putTeamIdentifier(EventCategory.COMMUNITY)
                return Unit
            }
            13 -> {
                with(o as Module) {
                    factoryOf(::CommunityRepositoryImpl) bind CommunityRepository::class
                    factoryOf(::CommunityFeedMapper)
                    factoryOf(::PostRepositoryImpl) bind PostRepository::class
                    factoryOf(::CommentRepositoryImpl) bind CommentRepository::class
                }
                return Unit
            }
            // This branch adds a whole module to the application rather than defining beings in a
            // module, so it has to run against the KoinApplication being started.
            14 -> {
                (o as KoinApplication).modules(notificationModule)
                return Unit
            }
            15 -> {
                with(o as Module) {
                    // Channel registry and push token store are singles, so every consumer reads
                    // and writes the same token and channel set.
                    single { NotificationChannelRegistry(get()) }
                    single { PushTokenStore(get()) }
                }
                return Unit
            }
            16 -> {
                with(o as Module) {
                    single { ImageLoaderProvider(get()) }
                }
                return Unit
            }
            17 -> {
                with(o as Module) {
                    factory { PaymentMethodsViewModel(get()) }
                    factory { PaymentFormViewModel(get()) }
                }
                return Unit
            }
            18 -> {
                with(o as Module) {
                    factoryOf(::CommunityProfileRepositoryImpl) bind CommunityProfileRepository::class
                    factoryOf(::ProfileHeaderMapper)
                    factoryOf(::ProfileActivityMapper)
                    singleOf(::CommunityCacheImpl) bind CommunityCache::class
                    singleOf(::CommunitySessionImpl) bind CommunitySession::class
                    // includes pulls in the definitions from communityModules alongside the ones
                    // declared here. A second definition for the same type, without override
                    // enabled, makes Koin fail at startup.
                    includes(communityModules)
                }
                return Unit
            }
            19 -> {
                with(o as Module) {
                    factory { ImagePickerViewModel(get()) }
                }
                return Unit
            }
            20 -> {
                with(o as Module) {
                    // The config stores are singles so that remote, local and experiment values
                    // are held once per container. The two view models are factories and get new
                    // instances for every screen.
                    singleOf(::RemoteConfigImpl) bind RemoteConfig::class
                    singleOf(::LocalConfigImpl) bind LocalConfig::class
                    singleOf(::ExperimentsStoreImpl) bind ExperimentsStore::class
                    factory { ConfigViewModel(get()) }
                    factory { DebugConfigViewModel(get()) }
                }
                return Unit
            }
            21 -> {
                with(o as Module) {
                    factory { TradeInViewModel(get()) }
                    factory { TradeInFormViewModel(get()) }
                    factory { TradeInSummaryViewModel(get()) }
                    factory { TradeInStepMapper(get()) }
                    factory { TradeInQuestionMapper(get()) }
                    factory { TradeInOfferMapper(get()) }
                }
                return Unit
            }
            22 -> {
                with(o as Module) {
                    factory { OrderHistoryViewModel(get()) }
                }
                return Unit
            }
            23 -> {
                with(o as Module) {
                    factory { SearchViewModel(get()) }
                    factory { SearchSuggestionsViewModel(get()) }
                    factory { SearchResultsViewModel(get()) }
                    factory { SearchHistoryViewModel(get()) }
                }
                return Unit
            }
            24 -> {
                with(o as Module) {
                    factory { SupportViewModel(get()) }
                    factory { ContactFormViewModel(get()) }
                }
                return Unit
            }
            25 -> {
                with(o as Module) {
                    factoryOf(::NotificationRepositoryImpl) bind NotificationRepository::class
                    // The permission manager is a single, while the repository and view model are
                    // factories, so settings screens share one permission state.
                    single { NotificationPermissionManager(get()) }
                    factory { NotificationSettingsViewModel(get()) }
                }
                return Unit
            }
            // Like id 14, this loads a prebuilt module into the application, so the receiver must
            // be the KoinApplication, not a Module.
            26 -> {
                (o as KoinApplication).modules(authModule)
                return Unit
            }
            // Delegated to a helper, but it still expects a Module receiver and returns Unit like
            // the inline branches.
            27 -> return registerSingletonDefinitions(o)
            28 -> {
                with(o as Module) {
                    factory { OrderDetailsUseCase(get()) }
                    factory { CartViewModel(get()) }
                    factory { CartItemMapper(get()) }
                    factory { CartSummaryViewModel(get()) }
                }
                return Unit
            }
            else -> {
                with(o as Module) {
                    factory { OrderDetailViewModel(get()) }
                }
                return Unit
            }
        }
    }
}
