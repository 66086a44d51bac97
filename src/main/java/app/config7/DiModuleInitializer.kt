package app.config7

import org.koin.core.module.Module
import org.koin.dsl.bind
import app.cache2.KoinDefinitionDispatcher
import app.catalog.AddToCartUseCase
import cart.CartDataSource
import cart.CartDataSourceImpl
import cart.CartMapper
import cart.CartMapperImpl
import app.state5.CartRepository
import cart.CartRepositoryImpl
import app.recommendations.CartTracker
import cart.CartTrackerImpl
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.apis.web.WebService
import org.koin.core.qualifier.named
import app.ui.toggle.ToggleStateHolder
import app.gdpr.consent2.EventMarker
import app.di8.DefinitionFactory
import data.gateway.RemoteDataSource
import app.user.UserRepository
import user.UserSessionStore
import walletlocal.UserLocalSource
import user.UserStatusHandler
import app.feature.flow.BillingPreferences
import app.di.modules3.ModuleDefinitions
import app.battery.BatteryMonitor
import app.catalog.CheckoutInteractor
import app.catalog.DorveTiaByIdFetcher
import app.catalog.CartItemsRepositoryDelegate
import app.catalog.OutOfStockVariantProvider
import app.data.storage.RemoteConfigHolder
import app.data.storage.RemoteConfigToggle
import app.config8.CameraFacingDetector
import app.config8.TorchController
import checkout.editUserInfo.CheckoutEditUserInfoNavigation
import app.launch.LauncherViewModel
import app.navigation6.LauncherConfig
import events.ConsentEventMarker
import factories.FactoryBlock
import app.grid.TouchTestViewModel
import insurance.InsuranceOffers
import insurance.InsuranceOffersImpl
import insurance.InsurancePolicy
import insurance.InsurancePolicyImpl
import app.revolve.data.LocalDataSourceHolder
import app.analytics.events5.EventCategory as PaymentFlow
import providers.ProviderBlock
import app.repository2.GetDorveTiaRecommendationIdsUseCase
import recommendation.GetDorveTiaRecommendationIdsUseCaseImpl
import app.repository2.RecommendationIdParamsUseCase
import app.repository2.RecommendationIdParamsUseCase as RecommendationIdParamsUseCaseImpl
import app.repository2.RecommendationIdsRepository
// The lost recommendation.*Impl names are the app.repository2 classes themselves (their own interfaces were
// lost under other names); variant 4 binds each to the same class, the type its readers resolve.
import app.repository2.RecommendationIdsRepository as RecommendationIdsRepositoryImpl
import app.repository2.RecommendationIdsSessionRepository
import app.repository2.RecommendationIdsSessionRepository as RecommendationIdsSessionRepositoryImpl
import app.repository2.RecommendationRequestIdsUseCase
import recommendation.RecommendationRequestIdsUseCaseImpl
import app.checkout3.SearchMarketPresenter
import app.checkout3.SearchMarketPresenter as SearchMarketPresenterImpl // a final class: the lost Impl name can only be itself
import session.SessionHandler
import session.SessionHandlerImpl
import app.session2.AccessTokenSource
import app.sdk.util.putTeamIdentifier
import userprofile.UserProfileDataSource

/**
 * Bodies of the dependency module declarations and their helper lambdas, selected by [variant].
 */
class DiModuleInitializer(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * Dispatches on the variant fixed at construction. Every variant here treats the argument as a
     * module (variant 3: a tracking map; 10: ignored), fills it, and returns Unit. Any variant above
     * 28 falls through to the consent-marker declaration in the else branch.
     */
    override fun invoke(o: Any?): Any? {
        when (variant) {
            2 -> {
                // The cast throws ClassCastException if the argument is not a DiModule. The same
                // holds in every branch that declares bindings.
                val module = o as Module
                // The service is a singleton, so one instance is shared by every lookup, while the
                // data source declared below gets a fresh instance per lookup.
                val service = module.single<UserProfileService> { ModuleDefinitions(2).invoke(this, it) as UserProfileService }
                // Eager creation is requested only when the module itself is flagged to create its
                // definitions at start. Otherwise the singleton is built on first lookup. Every
                // singleton in this file follows this pattern.
                module.factory<UserProfileDataSource> { ModuleDefinitions(3).invoke(this, it) as UserProfileDataSource }
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val map = o as MutableMap<String?, String?>
                // Writes the pay-in flow type into the caller's tracking map in place. Nothing is
                // returned beyond Unit.
                map.putTeamIdentifier(PaymentFlow.PAY_IN)
                return Unit
            }
            4 -> {
                val module = o as Module
                // ProviderBlock indices 27 through 29 pick the creation bodies. The two use cases
                // below switch to KoinDefinitionDispatcher indices 0 and 1, so the numbering continues in a
                // different block type.
                val repository = module.factory<RecommendationIdsRepositoryImpl> { ProviderBlock(2, 27).invoke(this, it) as RecommendationIdsRepositoryImpl }
                repository bind RecommendationIdsRepository::class
                val sessionRepository = module.factory<RecommendationIdsSessionRepositoryImpl> { ProviderBlock(2, 28).invoke(this, it) as RecommendationIdsSessionRepositoryImpl }
                sessionRepository bind RecommendationIdsSessionRepository::class
                val paramsUseCase = module.factory<RecommendationIdParamsUseCaseImpl> { ProviderBlock(2, 29).invoke(this, it) as RecommendationIdParamsUseCaseImpl }
                paramsUseCase bind RecommendationIdParamsUseCase::class
                val requestIdsUseCase = module.factory<RecommendationRequestIdsUseCaseImpl> { KoinDefinitionDispatcher(2, 0).invoke(this, it) as RecommendationRequestIdsUseCaseImpl }
                requestIdsUseCase bind RecommendationRequestIdsUseCase::class
                val dorveTiaUseCase = module.factory<GetDorveTiaRecommendationIdsUseCaseImpl> { KoinDefinitionDispatcher(2, 1).invoke(this, it) as GetDorveTiaRecommendationIdsUseCaseImpl }
                dorveTiaUseCase bind GetDorveTiaRecommendationIdsUseCase::class
                return Unit
            }
            5 -> {
                val module = o as Module
                module.factory<BatteryMonitor> { ModuleDefinitions(4).invoke(this, it) as BatteryMonitor }
                return Unit
            }
            6 -> {
                val module = o as Module
                module.factory<TouchTestViewModel> { ModuleDefinitions(5).invoke(this, it) as TouchTestViewModel }
                return Unit
            }
            // Does nothing and returns Unit, whatever the argument is.
            10 -> return Unit
            12 -> {
                val module = o as Module
                // The cart use cases use ModuleDefinitions indices 9 through 13 and are
                // registered only under their own classes. The repository, data source, mapper and
                // tracker that follow are bound to interfaces.
                module.factory<AddToCartUseCase> { ModuleDefinitions(9).invoke(this, it) as AddToCartUseCase }
                module.factory<CheckoutInteractor> { ModuleDefinitions(10).invoke(this, it) as CheckoutInteractor }
                module.factory<DorveTiaByIdFetcher> { ModuleDefinitions(11).invoke(this, it) as DorveTiaByIdFetcher }
                module.factory<CartItemsRepositoryDelegate> { ModuleDefinitions(12).invoke(this, it) as CartItemsRepositoryDelegate }
                module.factory<OutOfStockVariantProvider> { ModuleDefinitions(13).invoke(this, it) as OutOfStockVariantProvider }
                val repository = module.factory<CartRepositoryImpl> { KoinDefinitionDispatcher(2, 22).invoke(this, it) as CartRepositoryImpl }
                repository bind CartRepository::class
                val dataSource = module.factory<CartDataSourceImpl> { KoinDefinitionDispatcher(2, 23).invoke(this, it) as CartDataSourceImpl }
                dataSource bind CartDataSource::class
                val mapper = module.factory<CartMapperImpl> { KoinDefinitionDispatcher(2, 24).invoke(this, it) as CartMapperImpl }
                mapper bind CartMapper::class
                val tracker = module.factory<CartTrackerImpl> { KoinDefinitionDispatcher(2, 25).invoke(this, it) as CartTrackerImpl }
                tracker bind CartTracker::class
                return Unit
            }
            13 -> {
                val module = o as Module
                val offers = module.factory<InsuranceOffersImpl> { KoinDefinitionDispatcher(2, 26).invoke(this, it) as InsuranceOffersImpl }
                offers bind InsuranceOffers::class
                // KoinDefinitionDispatcher index 27 also appears in variant 4, but there it belongs to
                // ProviderBlock. Indices are scoped to their block type, so the two do not
                // collide.
                val policy = module.factory<InsurancePolicyImpl> { KoinDefinitionDispatcher(2, 27).invoke(this, it) as InsurancePolicyImpl }
                policy bind InsurancePolicy::class
                return Unit
            }
            14 -> {
                val module = o as Module
                module.factory<RemoteConfigHolder> { ModuleDefinitions(14).invoke(this, it) as RemoteConfigHolder }
                module.factory<RemoteConfigToggle> { ModuleDefinitions(15).invoke(this, it) as RemoteConfigToggle }
                return Unit
            }
            16 -> {
                val module = o as Module
                val handler = module.factory<SessionHandlerImpl> { KoinDefinitionDispatcher(2, 29).invoke(this, it) as SessionHandlerImpl }
                handler bind SessionHandler::class
                // The token source is a singleton built from FactoryBlock index 0. The session
                // handler above is a factory, so it is rebuilt on each lookup, while the token
                // source is shared.
                val tokenSource = module.single<AccessTokenSource> { FactoryBlock(2, 0).invoke(this, it) as AccessTokenSource }
                return Unit
            }
            17 -> {
                val module = o as Module
                module.factory<CameraFacingDetector> { ModuleDefinitions(16).invoke(this, it) as CameraFacingDetector }
                module.factory<TorchController> { ModuleDefinitions(17).invoke(this, it) as TorchController }
                return Unit
            }
            19 -> {
                val module = o as Module
                module.factory<LocalDataSourceHolder> { ModuleDefinitions(22).invoke(this, it) as LocalDataSourceHolder }
                return Unit
            }
            20 -> {
                val module = o as Module
                // One toggle-state factory per connection type, told apart by named qualifiers
                val bluetooth = named("FACTORY_BLUETOOTH")
                module.factory<ToggleStateHolder>(qualifier = bluetooth) { ModuleDefinitions(23).invoke(this, it) as ToggleStateHolder }
                val cellular = named("FACTORY_CELLULAR")
                module.factory<ToggleStateHolder>(qualifier = cellular) { ModuleDefinitions(24).invoke(this, it) as ToggleStateHolder }
                val wifi = named("FACTORY_WIFI")
                module.factory<ToggleStateHolder>(qualifier = wifi) { ModuleDefinitions(25).invoke(this, it) as ToggleStateHolder }
                return Unit
            }
            21 -> {
                val module = o as Module
                module.factory<CheckoutEditUserInfoNavigation> { ModuleDefinitions(26).invoke(this, it) as CheckoutEditUserInfoNavigation }
                return Unit
            }
            22 -> {
                val module = o as Module
                module.factory<LauncherViewModel> { ModuleDefinitions(27).invoke(this, it) as LauncherViewModel }
                // FactoryBlock index 1 sits between the token source's index 0 and the order
                // bindings' indices 2 through 8.
                val presenter = module.factory<SearchMarketPresenterImpl> { FactoryBlock(2, 1).invoke(this, it) as SearchMarketPresenterImpl }
                presenter bind SearchMarketPresenter::class
                return Unit
            }
            23 -> {
                val module = o as Module
                module.factory<LauncherConfig> { ModuleDefinitions(28).invoke(this, it) as LauncherConfig }
                return Unit
            }
            24 -> {
                val module = o as Module
                val service = module.single<WebService> { ModuleDefinitions(29).invoke(this, it) as WebService }
                module.factory<RemoteDataSource> { DefinitionFactory(0).invoke(this, it) as RemoteDataSource }
                return Unit
            }
            25 -> {
                val module = o as Module
                module.factory<UserRepository> { DefinitionFactory(1).invoke(this, it) as UserRepository }
                module.factory<UserSessionStore> { DefinitionFactory(2).invoke(this, it) as UserSessionStore }
                module.factory<UserLocalSource> { DefinitionFactory(3).invoke(this, it) as UserLocalSource }
                module.factory<UserStatusHandler> { DefinitionFactory(4).invoke(this, it) as UserStatusHandler }
                module.factory<BillingPreferences> { DefinitionFactory(5).invoke(this, it) as BillingPreferences }
                return Unit
            }
            // Variants 0, 1, 7, 8, 9, 11, 15, 18, 26, 27 and 28 (payload serializers, request adapters and
            // modules that no file creates) are in LostDiModuleInitializer.kt, outside the build.
            0, 1, 7, 8, 9, 11, 15, 18, 26, 27, 28 -> throw IllegalArgumentException("Unknown variant $variant")
            else -> {
                // Reached for variant 29 and for any larger value. Each such call declares the
                // consent marker factory again on the module passed in.
                val module = o as Module
                val marker = module.factory<ConsentEventMarker> { FactoryBlock(2, 10).invoke(this, it) as ConsentEventMarker }
                marker bind EventMarker::class
                return Unit
            }
        }
    }
}
