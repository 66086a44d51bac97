/*
 * Registers dependency definitions into a Koin Module or runs a small callback, choosing the work
 * by the moduleId fixed at construction. Most branches cast the input to Module, add factory or
 * single definitions, and return Unit. Branch 3 instead takes a string map, and branch 11 ignores
 * its input and returns a type adapter. Branch 10 links the two uses: it registers
 * ModuleConfigurator(11) with TypeAdapterRegistry, so that instance is later invoked to supply the
 * RecommendationType adapter.
 */
package app.di19

import address4.AddressRepository
import app.analytics.events5.EventCategory
import app.analytics.withRegion
import api.model.FunctionalErrorSource
import app.base.BaseActivity2
import app.base.InboxViewModel
import app.buyback.params.OfferEventK
import app.coroutine8.GdprRepository
import app.crosssell.RecommendationType
import app.favorites.FavoriteDeleter
import app.favorites.FavoriteDeleterContract
import app.favorites.FavoriteListener
import app.favorites.FavoriteObserver
import app.favorites.FavoriteProductDataSource
import app.favorites.FavoriteRefresher
import app.favorites.FavoriteSource
import app.favorites.FavoritesSource
import app.favorites.FavoritesSourceContract
import app.favorites.FavoritesSyncScheduler
import app.favorites.FavoritesSyncer
import app.favorites.FavoritesSyncerContract
import app.favorites.RemoteConfigProvider
import app.feed.FeedCardSource
import app.feed.FeedContent
import app.feed.FeedContentLoader
import app.feed.FeedSnapshotSource
import app.feed.FeedSource
import app.feed.HomeItemsUseCase
import app.feed.OrderFeedLoader
import app.feed.UserSnapshotSource
import app.filter2.FilterGateway
import app.pages.PageRepository
import app.pages.PageRepositoryApi
import app.phone.PhoneObserver
import app.pricechart.Holder
import app.pricechart.Payload2
import app.pricechart.Tag
import app.pricefilter.BaseViewModel
import app.coroutines8.RecommendationRepository
import app.recommendations.PlacementListener
import app.signin.model.FlowStep
import app.start.BaseStartViewModel
import app.state.AppStateStore
import app.sync.AppInboxFeatureFlag
import app.sync.CrmSyncHandler
import app.sync.CrmSyncer
import app.sync.CrmThirdPartyHandler
import com.jalnerio.data.apis.recommendation.RecommendationService
import app.core.lazy.TypeAdapterRegistry
import org.koin.core.module.Module
import org.koin.dsl.bind
import retrofit2.Retrofit

/**
 * Module declarations and helper callbacks, selected by [moduleId].
 */
class ModuleConfigurator(
    private val moduleId: Int
) : (Any?) -> Any {

    /**
     * The chosen branch casts the input to the type it expects, so a null or wrongly typed input
     * throws instead of being skipped. Callers must pair each id with the matching input kind.
     */
    override fun invoke(input: Any?): Any = when (moduleId) {
        0 -> {
            val module = input as Module

            // A factory creates a new AddressRepository each time one is resolved, so no state is
            // shared between the places that request it.
            module.factory<AddressRepository> { AddressRepository() }

            // The bind adds InboxViewModel as a second type for this definition, so a request for
            // InboxViewModel returns a new BaseActivity2.
            module.factory<BaseActivity2> { BaseActivity2() } bind InboxViewModel::class

            Unit
        }
        1 -> {
            val module = input as Module

            module.factory<OfferEventK> { OfferEventK() }

            Unit
        }
        2 -> {
            val module = input as Module

            // Each feed loader is resolvable both as its own class and as the bound interface.
            // Code that asks for FeedSource therefore gets an OrderFeedLoader.
            module.factory<OrderFeedLoader> { OrderFeedLoader() } bind FeedSource::class

            module.factory<HomeItemsUseCase> { HomeItemsUseCase() } bind FeedCardSource::class

            module.factory<FeedContentLoader> { FeedContentLoader() } bind FeedContent::class

            module.factory<UserSnapshotSource> { UserSnapshotSource() } bind FeedSnapshotSource::class

            Unit
        }
        3 -> {
            // Type arguments are erased at runtime, so this cast only checks that the input is a
            // Map.
            val properties = input as Map<String, String>

            // The branch returns Unit whatever withRegion yields.
            properties.withRegion(EventCategory.LIFECYCLE)

            Unit
        }
        4 -> {
            val module = input as Module

            // A single keeps one PageRepository for the module's lifetime. Requests for
            // PageRepository and for PageRepositoryApi share that same instance.
            module.single<PageRepository> { PageRepository() } bind PageRepositoryApi::class

            Unit
        }
        5 -> {
            val module = input as Module

            module.factory<BaseStartViewModel> { BaseStartViewModel() }

            Unit
        }
        6 -> {
            val module = input as Module

            module.factory<GdprRepository> { GdprRepository() }
            module.factory<PhoneObserver> { PhoneObserver() }

            Unit
        }
        7 -> {
            val module = input as Module

            // Every favorites class except FavoritesSyncScheduler is also exposed under one bound
            // type, and each resolution builds a new instance.
            module.factory<FavoritesSyncer> { FavoritesSyncer() } bind FavoritesSyncerContract::class

            module.factory<RemoteConfigProvider> { RemoteConfigProvider() } bind FavoriteObserver::class

            module.factory<FavoritesSource> { FavoritesSource() } bind FavoritesSourceContract::class

            module.factory<FavoriteDeleter> { FavoriteDeleter() } bind FavoriteDeleterContract::class

            module.factory<FavoriteRefresher> { FavoriteRefresher() } bind FavoriteSource::class

            module.factory<FavoriteProductDataSource> { FavoriteProductDataSource() } bind FavoriteListener::class

            module.factory<FavoritesSyncScheduler> { FavoritesSyncScheduler() }

            Unit
        }
        8 -> {
            val module = input as Module

            module.factory<FlowStep> { FlowStep() }

            module.factory<PlacementListener> { PlacementListener() }

            Unit
        }
        9 -> {
            val module = input as Module

            module.factory<FilterGateway> { FilterGateway() }

            module.factory<Holder> { Holder() }

            module.factory<Tag> { Tag() }

            module.factory<Payload2> { Payload2() }

            module.factory<BaseViewModel> { BaseViewModel() }

            Unit
        }
        10 -> {
            val module = input as Module

            // The lambda runs at first resolution and needs a Retrofit definition in the graph.
            // Because this is a single, one service proxy is created and reused.
            module.single<RecommendationService> { get<Retrofit>().create(RecommendationService::class.java) }
            module.factory<RecommendationRepository> { RecommendationRepository() }

            // This registration happens when branch 10 itself is invoked, not when
            // RecommendationService or RecommendationRepository is resolved. Each invocation of
            // branch 10 registers again.
            TypeAdapterRegistry.register(RecommendationType::class.java, ModuleConfigurator(11))

            Unit
        }
        // Adapter provider registered for RecommendationType in branch 10
        11 -> {
            // Unlike the registration branches, this returns the adapter object itself rather than
            // Unit.
            RecommendationType.typeAdapter()
        }
        12 -> {
            val module = input as Module

            module.factory<FunctionalErrorSource> { FunctionalErrorSource() }

            Unit
        }
        13 -> {
            val module = input as Module

            // A single, so every consumer of AppStateStore sees the same store instance.
            module.single<AppStateStore> { AppStateStore() }

            Unit
        }
        else -> {
            // Every id outside 0 to 13, such as 14 or -1, lands here and registers the CRM
            // definitions.
            val module = input as Module

            module.factory<CrmThirdPartyHandler> { CrmThirdPartyHandler() } bind CrmSyncHandler::class

            module.factory<CrmSyncer> { CrmSyncer() } bind AppInboxFeatureFlag::class

            Unit
        }
    }
}
