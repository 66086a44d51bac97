package app.di

import app.buyback.DiagnosticStateResolver
import buyback.BuyBackFunnelCheck
import buyback.CanStartBuyBackFunnel
import app.content.ContentRepository
import app.content.ContentRepositoryImpl
import content.images.DefaultHomeState
import content.images.AddressFieldMapper
import content.images.WelcomeMessagePreferences
import app.coroutine.HiddenModeToggle
import checkout.address.CountriesRepository
import checkout.address.CountriesRepositoryImpl
import app.quasaro.UseCaseHolder
import app.quasaro.JalmeDexUseCaseHolder
import app.auth4.AuthTokenStore
import app.auth4.RefreshTokenSource
import app.auth4.AuthTokenSource
import app.auth4.SessionTokenStore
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
import app.di2.WorkerHolder
import app.nav.context.NavigationRequest
import app.quasaro.JalmeDexUseCase
import app.quasaro.JalmeDexCalculator
import app.onboarding.OnboardingState
import app.onboarding.OnboardingStorage
import app.repository.AnalyticsConfig
import app.repository.DataRepository
import app.tips.TipsRepository
import app.tips.TipsRepositoryImpl
import app.tradein.cart.TradeInCartViewModel
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.FileUploader
import app.upload.file2.WishlistStore
import com.appsflyer.AppsFlyerLib
import entry.NotificationProvider
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import app.navigation3.EventNavigation
import startup.AppsFlyerSdkHolder

/**
 * Koin module blocks and the application setup block, selected by [kind].
 */
class KoinModuleBlocks(private val kind: Int) : (Any?) -> Any {
    /**
     * Dispatches on kind, so one class can stand in for many lambdas. The cast in each branch is
     * the contract: passing an argument of the wrong type throws ClassCastException. Every block
     * returns Unit.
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
        6 -> {
            val m = p1 as Module
            m.factory<DiagnosticStateResolver>(definition = ModuleDefinition(2))
            m.factory<TradeInCartViewModel>(definition = ModuleDefinition(3))
            // The result screen's funnel check (its own definition is lost).
            m.factoryOf(::BuyBackFunnelCheck) bind CanStartBuyBackFunnel::class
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
        // Block 22 only checks the argument's type and does nothing else; a wrong type still throws.
        22 -> {
            p1 as NavigationRequest
            Unit
        }
        25 -> {
            val m = p1 as Module
            m.factoryOf(::FileUploader) bind WishlistStore::class
            m.factoryOf(::FileUploadInfoFetcher)
            Unit
        }
        // Kinds 4, 5, 7, 12 to 21, 23, 24 and 26 to 28 (no construction under any name) live in the
        // kept-out part LostKoinModuleBlocks (outside the build).
        4, 5, 7, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 23, 24, 26, 27, 28 ->
            throw IllegalArgumentException("Unknown kind $kind")
        else -> {
            val m = p1 as Module
            m.single<DefaultHomeState>(definition = ModuleDefinition(26))
            m.factoryOf(::WelcomeMessagePreferences) bind AddressFieldMapper::class
            Unit
        }
    }
}
