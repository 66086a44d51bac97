package app.di

import account.AccountEntry
import account.AccountSettingsImpl
import account.AccountScope
import account2.AccountBaseViewModel
import account2.AccountViewModel
import app.sdk.util.putTeamIdentifier
import androidx.core.app.NotificationManagerCompat
import app.analytics.events5.EventCategory
import app.buyback.DiagnosticStateResolver
import app.checkups.orderlines.OrderLinesDataSource
import app.consent.ConsentObserver
import app.consent.NotificationContext
import app.content.ContentRepository
import app.content.ContentRepositoryImpl
import content.images.DefaultHomeState
import content.images.AddressFieldMapper
import content.images.WelcomeMessagePreferences
import app.coroutine.HiddenModeToggle
import app.coroutine.continuation.Observer
import app.coroutine.continuation.Tagged
import app.coroutines2.NewsletterRepository
import checkout.address.CountriesRepository
import checkout.address.CountriesRepositoryImpl
import app.quasaro.UseCaseHolder
import app.quasaro.JalmeDexUseCaseHolder
import app.auth4.AuthTokenStore
import app.auth4.RefreshTokenSource
import app.auth4.AuthTokenSource
import app.auth4.SessionTokenStore
import app.document.DocumentElementType
import app.flow.state.PaymentCreator
import app.flow.state.AddressFormContract
import app.flow.state.ApmWorkflowRunner
import app.flow.state.ApmPaymentHandler
import app.flow.state.SchemeMapper
import app.flow.state.RedirectPairMapper
import app.flow.state.HandleGooglePayResult
import app.flow.state.ConfirmHppPayment
import app.flow.state.PaymentConfirmer
import app.flow.state.GooglePayPaymentStarter
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import app.foundation.navigation.ZalteNiaAbTestSource
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.ButtonType
import app.foundation.navigation.RemoteConfigHolder
import app.foundation.navigation.RemoteConfigImpl
import app.foundation.navigation.RemoteConfigProvider
import app.foundation.navigation.RemoteConfigWrapper
import app.foundation.navigation.RepositoryHolder
import app.foundation.navigation.SwapEnabledUseCase
import app.foundation.navigation.SwapFlagSource
import com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model.MultiTouchTestViewModel
import app.json.AdapterRegistry
import app.json.factory.RatingRange
import app.json.factory.ReviewCategory
import app.di2.WorkerHolder
import app.nav.context.NavigationRequest
import app.quasaro.JalmeDexUseCase
import app.quasaro.JalmeDexCalculator
import app.onboarding.OnboardingState
import app.onboarding.OnboardingStorage
import app.push.NotificationUseCases
import app.push.PushNotificationResources
import app.repository.AnalyticsConfig
import app.repository.DataRepository
import review.ApiReviewCollectionAnswerValue
import app.searchcategory.BaseScreenViewModel
import app.review6.ReviewRatingCriterion as ConfigEnum
import answers.AnswerType as ReviewStatusEnum
import app.review6.ReviewSection as StatusEnum
import app.serialization.ConfigEnumFallback
import app.serialization.StatusEnumFallback
import app.tips.TipsRepository
import app.tips.TipsRepositoryImpl
import app.tradein.cart.TradeInCartViewModel
import app.ui.events.LoadEffect
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.FileUploader
import app.upload.file2.WishlistStore
import com.appsflyer.AppsFlyerLib
import com.jalnerio.data.apis.checkups.CheckupsService
import com.jalnerio.data.apis.reviews.ReviewsService
import com.jalnerio.data.apis.reviews.model.collection.body.ApiReviewCollectionAnswerValueAdapter
import com.jalnerio.data.apis.reviews.model.collection.response.ApiReviewCollection
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import entry.ScreenEntry
import entry.NotificationProvider
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import params.FeatureContract
import app.coroutine2.ReviewsRepository
import app.navigation3.EventNavigation
import settings.AccountSettings
import startup.AppsFlyerSdkHolder

/**
 * Koin module blocks, the application setup block and JSON adapter factories, selected by [kind].
 */
class KoinModuleBlocks(private val kind: Int) : (Any?) -> Any {
    /**
     * Dispatches on kind, so one class can stand in for many lambdas. The cast in each branch is
     * the contract: passing an argument of the wrong type throws ClassCastException. Module blocks
     * return Unit, while the adapter blocks (16 to 21) return the adapter itself.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val m = p1 as Module
            // Each ModuleDefinition index builds one specific type, so index and declared type
            // must stay paired. Factory definitions give a new instance on every get.
            m.factory<EventNavigation>(definition = ModuleDefinition(0))
            Unit
        }
        1 -> {
            val app = p1 as KoinApplication
            // Adds the executor module to the running Koin application and does not define
            // anything itself.
            app.modules(WorkerHolder.executor)
            Unit
        }
        2 -> {
            val m = p1 as Module
            // A single lives as long as the Koin container, so every caller shares one holder. The
            // AppsFlyerLib factory below is resolved again on every request.
            m.singleOf(::AppsFlyerSdkHolder)
            m.factory<AppsFlyerLib>(definition = ModuleDefinition(1))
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
            m.factory<DiagnosticStateResolver>(definition = ModuleDefinition(2))
            m.factory<TradeInCartViewModel>(definition = ModuleDefinition(3))
            Unit
        }
        7 -> {
            val m = p1 as Module
            m.factory<LoadEffect>(definition = ModuleDefinition(4))
            Unit
        }
        8 -> {
            val m = p1 as Module
            // Declared as single so all consumers see the same toggle state.
            m.single<HiddenModeToggle>(definition = ModuleDefinition(5))
            Unit
        }
        9 -> {
            val m = p1 as Module
            m.factoryOf(::RepositoryHolder)
            m.factoryOf(::FeatureFlagsBundle)
            m.factoryOf(::IsBuybackEnabledUseCase)
            // Without bind, resolving ButtonType would fail, because factoryOf registers only
            // the concrete type.
            m.factoryOf(::RemoteConfigImpl) bind ButtonType::class
            m.factoryOf(::FeatureFlagsSnapshot)
            m.factoryOf(::RemoteConfigHolder)
            m.factoryOf(::RemoteConfigWrapper)
            m.factoryOf(::RemoteConfigProvider) bind ZalteNiaAbTestSource::class
            m.factoryOf(::SwapEnabledUseCase) bind SwapFlagSource::class
            Unit
        }
        10 -> {
            val m = p1 as Module
            m.factory<NotificationProvider>(definition = ModuleDefinition(6))
            Unit
        }
        11 -> {
            val m = p1 as Module
            m.factory<AuthTokenStore>(definition = ModuleDefinition(7))
            m.factory<RefreshTokenSource>(definition = ModuleDefinition(8))
            m.factory<AuthTokenSource>(definition = ModuleDefinition(9))
            m.factory<SessionTokenStore>(definition = ModuleDefinition(10))
            // Each binding lets callers inject the interface while Koin builds the Impl from its
            // constructor parameters. Those parameters must already be resolvable in the graph.
            m.factoryOf(::JalmeDexCalculator) bind JalmeDexUseCase::class
            m.factoryOf(::JalmeDexUseCaseHolder) bind UseCaseHolder::class
            m.factoryOf(::ContentRepositoryImpl) bind ContentRepository::class
            m.factoryOf(::CountriesRepositoryImpl) bind CountriesRepository::class
            m.factoryOf(::TipsRepositoryImpl) bind TipsRepository::class
            m.factoryOf(::OnboardingStorage) bind OnboardingState::class
            Unit
        }
        12 -> {
            val m = p1 as Module
            m.factory<MultiTouchTestViewModel>(definition = ModuleDefinition(11))
            Unit
        }
        13 -> {
            val m = p1 as Module
            m.factory<FeatureContract>(definition = ModuleDefinition(12))
            m.factory<Tagged>(definition = ModuleDefinition(13))
            m.factory<Observer>(definition = ModuleDefinition(14))
            m.factory<BaseScreenViewModel>(definition = ModuleDefinition(15))
            Unit
        }
        14 -> {
            val m = p1 as Module
            // Brings in the account scope modules, so definitions in AccountScope.modules are
            // loaded with this module.
            m.includes(AccountScope.modules)
            m.factoryOf(::AccountViewModel) bind AccountBaseViewModel::class
            m.factoryOf(::AccountEntry) bind ScreenEntry::class
            m.factoryOf(::AccountSettingsImpl) bind AccountSettings::class
            Unit
        }
        15 -> {
            val m = p1 as Module
            // The service is a single, shared across repositories. The repository is a factory and
            // is recreated on each injection.
            m.single<ReviewsService>(definition = ModuleDefinition(16))
            m.factory<ReviewsRepository>(definition = ModuleDefinition(17))
            // JSON adapters for the review models; each factory is a block of this class
            AdapterRegistry.register(RatingRange::class.java, KoinModuleBlocks(16))
            AdapterRegistry.register(ReviewCategory::class.java, KoinModuleBlocks(17))
            // This entry goes straight into the factory list rather than through register, so it
            // is added as a factory without a type key.
            AdapterRegistry.factories.add(ApiReviewCollection.adapterFactory)
            AdapterRegistry.register(ApiReviewCollectionAnswerValue::class.java, KoinModuleBlocks(18))
            AdapterRegistry.register(ConfigEnum::class.java, KoinModuleBlocks(19))
            AdapterRegistry.register(ReviewStatusEnum::class.java, KoinModuleBlocks(20))
            AdapterRegistry.register(StatusEnum::class.java, KoinModuleBlocks(21))
            Unit
        }
        16 -> {
            p1 as Moshi
            RatingRange.Companion.create()
        }
        17 -> {
            p1 as Moshi
            ReviewCategory.Companion.create()
        }
        18 -> {
            val moshi = p1 as Moshi
            // The only adapter that needs the Moshi instance, presumably to delegate to adapters
            // for nested values; the other adapter blocks ignore p1 beyond the type check.
            ApiReviewCollectionAnswerValueAdapter(moshi)
        }
        19 -> {
            p1 as Moshi
            ConfigEnumFallback.createConfigFallbackAdapter()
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
            StatusEnumFallback.createStatusFallbackAdapter()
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
            m.factoryOf(::PushNotificationResources) bind NotificationUseCases::class
            // A single manager instance is reused for all notification calls.
            m.single<NotificationManagerCompat>(definition = ModuleDefinition(18))
            Unit
        }
        24 -> {
            val m = p1 as Module
            m.single<NewsletterRepository>(definition = ModuleDefinition(19))
            Unit
        }
        25 -> {
            val m = p1 as Module
            m.factoryOf(::FileUploader) bind WishlistStore::class
            m.factoryOf(::FileUploadInfoFetcher)
            Unit
        }
        26 -> {
            val m = p1 as Module
            // The checkups service is shared, while the order lines source is built fresh on each
            // use.
            m.single<CheckupsService>(definition = ModuleDefinition(20))
            m.factory<OrderLinesDataSource>(definition = ModuleDefinition(21))
            Unit
        }
        27 -> {
            val m = p1 as Module
            m.factory<PaymentCreator>(definition = ModuleDefinition(22))
            m.factory<AddressFormContract>(definition = ModuleDefinition(23))
            m.factory<GooglePayPaymentStarter>(definition = ModuleDefinition(24))
            m.factory<HandleGooglePayResult>(definition = ModuleDefinition(25))
            // Binding exposes the interfaces; injecting the Impl types directly also works, since
            // factoryOf registers the concrete class too.
            m.factoryOf(::ApmPaymentHandler) bind ApmWorkflowRunner::class
            m.factoryOf(::PaymentConfirmer) bind ConfirmHppPayment::class
            m.factoryOf(::RedirectPairMapper) bind SchemeMapper::class
            Unit
        }
        28 -> {
            // Unchecked cast: only the map itself is checked at runtime, not its key and value
            // types.
            val map = p1 as MutableMap<String?, String?>
            // Tags the event properties map with the lifecycle category, changing the caller's map
            // in place.
            map.putTeamIdentifier(EventCategory.LIFECYCLE)
            Unit
        }
        else -> {
            val m = p1 as Module
            m.single<DefaultHomeState>(definition = ModuleDefinition(26))
            m.factoryOf(::WelcomeMessagePreferences) bind AddressFieldMapper::class
            Unit
        }
    }
}
