/*
 * Registers Koin dependency definitions picked by an integer id: invoke casts its argument to a
 * Koin Module and adds factory or single definitions to it, except id 14, which loads an existing
 * module into a KoinApplication. A factory definition builds a new instance on every lookup, while
 * a single keeps one instance per Koin container. Ids with no branch throw
 * IllegalArgumentException, and a receiver of the wrong kind fails its cast before anything is
 * registered.
 */
package app.di14

import app.about.AboutViewModel
import app.community.CommentRepository
import app.community.CommentRepositoryImpl
import app.community.CommunityRepository
import app.community.CommunityRepositoryImpl
import app.community.PostRepository
import app.community.PostRepositoryImpl
import app.communityui.CommunityFeedMapper
import app.filters.FilterMapper
import app.filters.FilterRepository
import app.filters.FilterRepositoryImpl
import app.filters.SortRepository
import app.filters.SortRepositoryImpl
import app.filtersui.FiltersViewModel
import app.imageloading.ImageLoaderProvider
import app.legal.LegalInfoViewModel
import app.listing.ListingViewModel
import app.listingcache.ListingCache
import app.listingcache.ListingCacheImpl
import app.listingsearch.SearchQueryBuilder
import app.listingstate.ListingStateReducer
import app.listingtracking.ListingImpressionTracker
import app.listingtracking.ListingTracker
import app.notificationsdata.NotificationChannelRegistry
import app.notificationsdata.PushTokenStore
import app.di2.notificationModule
import app.orderhistory.OrderHistoryViewModel
import app.orders.OrderRepositoryImpl
import app.ordersapi.OrderRepository
import app.productcard.ProductCardFormatter
import app.productcard.ProductCardMapper
import app.ratings.RatingsRepositoryImpl
import app.ratingsapi.RatingsRepository
import app.recommendations.RecommendationsMapper
import app.recommendations.RecommendationsUseCase
import app.search.SearchHistoryViewModel
import app.search.SearchResultsViewModel
import app.search.SearchSuggestionsViewModel
import app.search.SearchViewModel
import app.session.SessionStore
import app.session.SessionStoreImpl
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
     * The receiver's expected type depends on id: most ids cast it to Module, and 14 to
     * KoinApplication. Passing the wrong kind throws
     * ClassCastException before anything is registered. Every branch returns Unit, so callers get
     * nothing back to use.
     */
    override fun invoke(o: Any?): Any? {
        // The constructor accepts any id, so an unhandled id such as 0 or 5 only fails when invoke
        // is first called, with the id in the exception message.
        when (id) {
            1 -> {
                // with makes the cast Module the receiver, so factory and single register into
                // that module; a null argument also fails this cast.
                with(o as Module) {
                    // get() resolves the constructor argument by its declared type when the view
                    // model is built, not now, so a missing definition surfaces at lookup time.
                    factory { LegalInfoViewModel(get()) }
                }
                return Unit
            }
            2 -> {
                with(o as Module) {
                    // factoryOf resolves every constructor parameter through the graph; bind adds
                    // RatingsRepository as a second type, so asking for the interface yields a new
                    // RatingsRepositoryImpl each time.
                    factoryOf(::RatingsRepositoryImpl) bind RatingsRepository::class
                }
                return Unit
            }
            3 -> {
                with(o as Module) {
                    factoryOf(::OrderRepositoryImpl) bind OrderRepository::class
                    factoryOf(::TrackingRepositoryImpl) bind TrackingRepository::class
                    factoryOf(::ShipmentRepositoryImpl) bind ShipmentRepository::class
                    // Unlike the three repositories above, the cache is a single, so two lookups
                    // of TrackingCache in one container return the same object and its state
                    // outlives any one consumer.
                    singleOf(::TrackingCacheImpl) bind TrackingCache::class
                    factory { TrackingViewModel(get()) }
                }
                return Unit
            }
            4 -> {
                with(o as Module) {
                    // Definitions in a module are resolved lazily, so their order here does not
                    // decide which ones can depend on which.
                    factory { ListingViewModel(get()) }
                    factoryOf(::FilterRepositoryImpl) bind FilterRepository::class
                    factoryOf(::SortRepositoryImpl) bind SortRepository::class
                    factory { FiltersViewModel(get()) }
                    factory { FilterMapper(get()) }
                    factory { ProductCardMapper(get()) }
                    // With no bind, ProductCardFormatter is registered only under its own class,
                    // not under any interface it may implement.
                    factoryOf(::ProductCardFormatter)
                    factory { ListingTracker(get()) }
                    factory { ListingImpressionTracker(get()) }
                    factory { SearchQueryBuilder(get()) }
                    factory { ListingStateReducer(get()) }
                    factory { RecommendationsUseCase(get()) }
                    factory { RecommendationsMapper(get()) }
                    // The only single in this block, so every listing consumer that asks for
                    // ListingCache shares one ListingCacheImpl, while the mappers and trackers
                    // above are rebuilt on each lookup.
                    singleOf(::ListingCacheImpl) bind ListingCache::class
                }
                return Unit
            }
            10 -> {
                with(o as Module) {
                    // SessionStoreImpl is a single bound to SessionStore, so all lookups of either
                    // type in one container share one instance.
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
            13 -> {
                with(o as Module) {
                    factoryOf(::CommunityRepositoryImpl) bind CommunityRepository::class
                    // CommunityFeedMapper has no bind and can only be looked up by its own class.
                    factoryOf(::CommunityFeedMapper)
                    factoryOf(::PostRepositoryImpl) bind PostRepository::class
                    factoryOf(::CommentRepositoryImpl) bind CommentRepository::class
                }
                return Unit
            }
            // This id receives a KoinApplication instead of a Module and loads notificationModule
            // into it through modules(), adding no definitions of its own.
            14 -> {
                (o as KoinApplication).modules(notificationModule)
                return Unit
            }
            15 -> {
                with(o as Module) {
                    // Koin creates singles lazily by default, so these objects are only built on
                    // first lookup, each once per container.
                    single { NotificationChannelRegistry(get()) }
                    single { PushTokenStore(get()) }
                }
                return Unit
            }
            16 -> {
                with(o as Module) {
                    // One ImageLoaderProvider is shared per container; its single argument is
                    // resolved on first lookup.
                    single { ImageLoaderProvider(get()) }
                }
                return Unit
            }
            21 -> {
                with(o as Module) {
                    // Each of the six trade-in view models and mappers is a factory, so every
                    // lookup gets a new instance and none of them share state through this graph.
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
                    // The four search view models are separate factories, so requesting two of
                    // them gives objects that do not share an instance with each other.
                    factory { SearchViewModel(get()) }
                    factory { SearchSuggestionsViewModel(get()) }
                    factory { SearchResultsViewModel(get()) }
                    factory { SearchHistoryViewModel(get()) }
                }
                // The value returned here is Unit, the same as in the other handled branches.
                return Unit
            }
            // Kinds 0, 5 to 9, 12, 17 to 20, 24 to 28 and the default branch (Koin modules and
            // feature-map tags that no file builds) are in LostModuleInitializer.kt, outside the
            // build.
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}
