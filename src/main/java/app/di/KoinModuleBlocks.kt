package app.di

import account.AccountDataSource
import account.AccountLocalStore
import account.AccountScope
import account2.AccountBaseViewModel
import account2.AccountViewModel
import analytics.addCategory
import androidx.core.app.NotificationManagerCompat
import app.analytics.events5.EventCategory
import app.buyback.BuybackService
import app.checkups.orderlines.OrderLinesDataSource
import app.consent.ConsentObserver
import app.consent.NotificationContext
import app.content.ContentRepository
import app.content.ContentRepositoryImpl
import content.images.DefaultHomeState
import app.content.images.ImageLoader
import content.images.WelcomeMessagePreferences
import app.coroutine.HiddenModeToggle
import app.coroutine.continuation.Observer
import app.coroutine.continuation.Tagged
import app.coroutines2.NewsletterRepository
import app.countries.CountriesRepository
import checkout.address.CountriesRepositoryImpl
import app.devices.DevicesRepository
import app.devices.DevicesRepositoryImpl
import app.quasaro.JalmeDexCalculator
import app.quasaro.JalmeDexUseCase
import app.quasaro.JalmeDexUseCaseHolder
import app.quasaro.UseCaseHolder
import app.document.DocumentElementType
import app.flow.state.ApmPaymentHandler
import app.flow.state.PaymentConfirmer
import app.flow.state.PaymentExecutor
import app.flow.state.PaymentExecutorImpl
import app.flow.state.PaymentResultMapper
import app.flow.state.PaymentResultMapperImpl
import app.flow.state.PaymentStateHolder
import app.flow.state.PaymentStateReducer
import app.flow.state.PaymentStateReducerImpl
import app.flow.state.RedirectPairMapper
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import app.foundation.navigation.FeatureFlagsSource
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.RemoteConfig
import app.foundation.navigation.RemoteConfigHolder
import app.foundation.navigation.RemoteConfigImpl
import app.foundation.navigation.RemoteConfigProvider
import app.foundation.navigation.RemoteConfigWrapper
import app.foundation.navigation.RepositoryHolder
import app.foundation.navigation.SwapEnabledUseCase
import app.foundation.navigation.SwapFlagSource
import app.gesture.pointer.MultitouchTestViewModel
import app.json.AdapterRegistry
import app.json.factory.RatingRange
import app.json.factory.ReviewCategory
import app.lifetime.BindingScope
import app.nav.context.NavigationRequest
import app.onboarding.OnboardingRepository
import app.onboarding.OnboardingRepositoryImpl
import app.onboarding.OnboardingStore
import app.onboarding.OnboardingStoreImpl
import app.push.NotificationUseCases
import app.push.PushNotificationResources
import app.repository.AnalyticsConfig
import app.repository.DataRepository
import app.review.ReviewStatus
import app.searchcategory.BaseScreenViewModel
import app.serialization.ConfigEnum
import app.serialization.ReviewStatusEnum
import app.serialization.StatusEnum
import app.tips.TipsRepository
import app.tips.TipsRepositoryImpl
import app.tradein.cart.TradeInCartViewModel
import app.ui.events.LoadEffect
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.WishlistApi
import app.upload.file2.WishlistStore
import com.appsflyer.AppsFlyerLib
import com.jalnerio.data.apis.checkups.CheckupsService
import com.jalnerio.data.apis.reviews.ReviewsService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswerValueAdapter
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import entry.EntryPoint
import entry.NotificationProvider
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import params.RequestParams
import app.coroutine2.ReviewsRepository
import services.ServiceOwner
import settings.AccountSettings
import startup.AppsFlyerSdkHolder

/**
 * Koin module blocks, the application setup block and JSON adapter factories, selected by [kind].
 */
class KoinModuleBlocks(private val kind: Int) : (Any) -> Any {
    /**
     * Dispatches on kind, so one class can stand in for many lambdas. The cast in each branch is
     * the contract: passing an argument of the wrong type throws ClassCastException. Module blocks
     * return Unit, while the adapter blocks (16 to 21) return the adapter itself.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val m = p1 as Module
            // Each DefinitionFactories index builds one specific type, so index and declared type
            // must stay paired. Factory definitions give a new instance on every get.
            m.factory<ServiceOwner>(definition = DefinitionFactories(0))
            Unit
        }
        1 -> {
            val app = p1 as KoinApplication
            // Adds the executor module to the running Koin application and does not define
            // anything itself.
            app.modules(BindingScope.executor)
            Unit
        }
        2 -> {
            val m = p1 as Module
            // A single lives as long as the Koin container, so every caller shares one holder. The
            // AppsFlyerLib factory below is resolved again on every request.
            m.singleOf(::AppsFlyerSdkHolder)
            m.factory<AppsFlyerLib>(definition = DefinitionFactories(1))
            Unit
        }
        3 -> {
            val m = p1 as Module
            m.factoryOf(::DataRepository) bind AnalyticsConfig::class
            Unit
        }
        4 -> {
            // Blocks 4, 5 and 22 only check the argument's type and do nothing else; a wrong type
            // still throws.
            p1 as DocumentElementType
            Unit
        }
        5 -> {
            p1 as DocumentElementType
            Unit
        }
        6 -> {
            val m = p1 as Module
            m.factory<BuybackService>(definition = DefinitionFactories(2))
            m.factory<TradeInCartViewModel>(definition = DefinitionFactories(3))
            Unit
        }
        7 -> {
            val m = p1 as Module
            m.factory<LoadEffect>(definition = DefinitionFactories(4))
            Unit
        }
        8 -> {
            val m = p1 as Module
            // Declared as single so all consumers see the same toggle state.
            m.single<HiddenModeToggle>(definition = DefinitionFactories(5))
            Unit
        }
        9 -> {
            val m = p1 as Module
            m.factoryOf(::RepositoryHolder)
            m.factoryOf(::FeatureFlagsBundle)
            m.factoryOf(::IsBuybackEnabledUseCase)
            // Without bind, resolving RemoteConfig would fail, because factoryOf registers only
            // the concrete type.
            m.factoryOf(::RemoteConfigImpl) bind RemoteConfig::class
            m.factoryOf(::FeatureFlagsSnapshot)
            m.factoryOf(::RemoteConfigHolder)
            m.factoryOf(::RemoteConfigWrapper)
            m.factoryOf(::RemoteConfigProvider) bind FeatureFlagsSource::class
            m.factoryOf(::SwapEnabledUseCase) bind SwapFlagSource::class
            Unit
        }
        10 -> {
            val m = p1 as Module
            m.factory<NotificationProvider>(definition = DefinitionFactories(6))
            Unit
        }
        11 -> {
            val m = p1 as Module
            m.factory<JalmeDexCalculator>(definition = DefinitionFactories(7))
            m.factory<JalmeDexUseCase>(definition = DefinitionFactories(8))
            m.factory<JalmeDexUseCaseHolder>(definition = DefinitionFactories(9))
            m.factory<UseCaseHolder>(definition = DefinitionFactories(10))
            // Each binding lets callers inject the interface while Koin builds the Impl from its
            // constructor parameters. Those parameters must already be resolvable in the graph.
            m.factoryOf(::OnboardingRepositoryImpl) bind OnboardingRepository::class
            m.factoryOf(::DevicesRepositoryImpl) bind DevicesRepository::class
            m.factoryOf(::ContentRepositoryImpl) bind ContentRepository::class
            m.factoryOf(::CountriesRepositoryImpl) bind CountriesRepository::class
            m.factoryOf(::TipsRepositoryImpl) bind TipsRepository::class
            m.factoryOf(::OnboardingStoreImpl) bind OnboardingStore::class
            Unit
        }
        12 -> {
            val m = p1 as Module
            m.factory<MultitouchTestViewModel>(definition = DefinitionFactories(11))
            Unit
        }
        13 -> {
            val m = p1 as Module
            m.factory<RequestParams>(definition = DefinitionFactories(12))
            m.factory<Tagged>(definition = DefinitionFactories(13))
            m.factory<Observer>(definition = DefinitionFactories(14))
            m.factory<BaseScreenViewModel>(definition = DefinitionFactories(15))
            Unit
        }
        14 -> {
            val m = p1 as Module
            // Brings in the account scope modules, so definitions in AccountScope.modules are
            // loaded with this module.
            m.includes(AccountScope.modules)
            m.factoryOf(::AccountViewModel) bind AccountBaseViewModel::class
            m.factoryOf(::AccountDataSource) bind EntryPoint::class
            m.factoryOf(::AccountLocalStore) bind AccountSettings::class
            Unit
        }
        15 -> {
            val m = p1 as Module
            // The service is a single, shared across repositories. The repository is a factory and
            // is recreated on each injection.
            m.single<ReviewsService>(definition = DefinitionFactories(16))
            m.factory<ReviewsRepository>(definition = DefinitionFactories(17))
            // JSON adapters for the review models; each factory is a block of this class
            AdapterRegistry.register(RatingRange::class.java, KoinModuleBlocks(16))
            AdapterRegistry.register(ReviewCategory::class.java, KoinModuleBlocks(17))
            // This entry goes straight into the factory list rather than through register, so it
            // is added as a factory without a type key.
            AdapterRegistry.factories.add(ApiReviewCollection.adapterFactory)
            AdapterRegistry.register(ReviewStatus::class.java, KoinModuleBlocks(18))
            AdapterRegistry.register(ConfigEnum::class.java, KoinModuleBlocks(19))
            AdapterRegistry.register(ReviewStatusEnum::class.java, KoinModuleBlocks(20))
            AdapterRegistry.register(StatusEnum::class.java, KoinModuleBlocks(21))
            Unit
        }
        16 -> {
            p1 as Moshi
            RatingRange.jsonAdapter()
        }
        17 -> {
            p1 as Moshi
            ReviewCategory.jsonAdapter()
        }
        18 -> {
            val moshi = p1 as Moshi
            // The only adapter that needs the Moshi instance, presumably to delegate to adapters
            // for nested values; the other adapter blocks ignore p1 beyond the type check.
            ApiReviewCollectionAnswerValueAdapter(moshi)
        }
        19 -> {
            p1 as Moshi
            ConfigEnum.jsonAdapter()
        }
        20 -> {
            p1 as Moshi
            // Any review status string not among the enum's names decodes to
            // ReviewStatusEnum.UNKOWN instead of failing the whole response, so new server values
            // don't break parsing.
            EnumJsonAdapter.create(ReviewStatusEnum::class.java).withUnknownFallback(ReviewStatusEnum.UNKOWN)
        }
        21 -> {
            p1 as Moshi
            StatusEnum.jsonAdapter()
        }
        22 -> {
            p1 as NavigationRequest
            Unit
        }
        23 -> {
            val m = p1 as Module
            // As a single, the same NotificationContext serves both as itself and as
            // ConsentObserver, so consent state is shared.
            m.singleOf(::NotificationContext) bind ConsentObserver::class
            m.factoryOf(::NotificationUseCases) bind PushNotificationResources::class
            // A single manager instance is reused for all notification calls.
            m.single<NotificationManagerCompat>(definition = DefinitionFactories(18))
            Unit
        }
        24 -> {
            val m = p1 as Module
            m.single<NewsletterRepository>(definition = DefinitionFactories(19))
            Unit
        }
        25 -> {
            val m = p1 as Module
            m.factoryOf(::WishlistApi) bind WishlistStore::class
            m.factoryOf(::FileUploadInfoFetcher)
            Unit
        }
        26 -> {
            val m = p1 as Module
            // The checkups service is shared, while the order lines source is built fresh on each
            // use.
            m.single<CheckupsService>(definition = DefinitionFactories(20))
            m.factory<OrderLinesDataSource>(definition = DefinitionFactories(21))
            Unit
        }
        27 -> {
            val m = p1 as Module
            m.factory<ApmPaymentHandler>(definition = DefinitionFactories(22))
            m.factory<PaymentConfirmer>(definition = DefinitionFactories(23))
            m.factory<RedirectPairMapper>(definition = DefinitionFactories(24))
            m.factory<PaymentStateHolder>(definition = DefinitionFactories(25))
            // Binding exposes the interfaces; injecting the Impl types directly also works, since
            // factoryOf registers the concrete class too.
            m.factoryOf(::PaymentExecutorImpl) bind PaymentExecutor::class
            m.factoryOf(::PaymentStateReducerImpl) bind PaymentStateReducer::class
            m.factoryOf(::PaymentResultMapperImpl) bind PaymentResultMapper::class
            Unit
        }
        28 -> {
            // Unchecked cast: only the map itself is checked at runtime, not its key and value
            // types.
            val map = p1 as MutableMap<String, Any>
            // Tags the event properties map with the lifecycle category, changing the caller's map
            // in place.
            map.addCategory(EventCategory.LIFECYCLE)
            Unit
        }
        else -> {
            val m = p1 as Module
            m.single<DefaultHomeState>(definition = DefinitionFactories(26))
            m.factoryOf(::WelcomeMessagePreferences) bind ImageLoader::class
            Unit
        }
    }
}
