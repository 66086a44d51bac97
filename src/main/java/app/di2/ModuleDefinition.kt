/*
 * Declares Koin modules that tell the dependency container how to build app classes, with each
 * constructor argument filled by get(), which looks up a definition by the parameter's type when
 * the instance is created. Definitions are resolved lazily, so a missing provider shows up only as
 * a runtime error when that class is first requested. All modules must be loaded into the same
 * container for get() calls that cross modules to succeed.
 */
package app.di2

import account.AccountDataHolder
import account.AccountStateHolder
import account2.AccountViewModel
import app.base4.DevicesOnboardingViewModel
import app.consent.NotificationContext
import app.quasaro.JalmeDexCalculator
import app.quasaro.JalmeDexUseCaseHolder
import app.flow.state.ApmPaymentHandler
import app.flow.state.PaymentConfirmer
import app.flow.state.RedirectPairMapper
import app.foundation.navigation.FeatureFlagsBundle
import app.foundation.navigation.FeatureFlagsSnapshot
import app.foundation.navigation.IsBuybackEnabledUseCase
import app.foundation.navigation.RemoteConfigHolder
import app.foundation.navigation.RemoteConfigImpl
import app.foundation.navigation.RemoteConfigProvider
import app.foundation.navigation.RemoteConfigWrapper
import app.foundation.navigation.RepositoryHolder
import app.foundation.navigation.SwapEnabledUseCase
import app.push.PushNotificationResources
import app.repository.DataRepository
import app.screen.base3.JalmeDexViewModel as JalmeDexScreenViewModel
import app.screen.content.DeviceOnboardingViewModel as ContentScreenViewModel
import app.upload.file.FileUploadInfoFetcher
import app.upload.file2.FileUploader
import buyback.funnel.viewmodel.JalmeDexViewModel
import content.images.WelcomeMessagePreferences
import coroutines2.GooglePayClientFactory
import coroutines2.GooglePayReadinessChecker
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import startup.AppsFlyerSdkHolder

/**
 * A single keeps one AppsFlyerSdkHolder for the container's lifetime, created on first request;
 * both arguments come from definitions elsewhere in the graph.
 */
internal val appsFlyerModule = module {
    single { AppsFlyerSdkHolder(get(), get()) }
}

internal val dataModule = module {
    factory { DataRepository(get()) }
}

internal val navigationModule = module {
    factory { RepositoryHolder(get()) }
}

/**
 * Every entry here is a factory, so each injection builds a fresh object and the config chain is
 * rebuilt per request rather than shared.
 */
internal val remoteConfigModule = module {
    factory { FeatureFlagsBundle(get(), get(), get()) }
    factory { IsBuybackEnabledUseCase(get()) }
    factory { RemoteConfigImpl(get()) }
    factory { FeatureFlagsSnapshot(get(), get(), get()) }
    factory { RemoteConfigHolder(get()) }
    factory { RemoteConfigWrapper(get()) }
    factory { RemoteConfigProvider(get()) }
    factory { SwapEnabledUseCase(get()) }
}

internal val jalmeDexModule = module {
    factory { JalmeDexUseCaseHolder(get()) }
    factory { JalmeDexCalculator(get(), get(), get()) }
    // viewModel ties the instance to an Android ViewModelStoreOwner so it survives configuration
    // changes; each get() is typed by its parameter position, so two parameters of the same type
    // receive the same definition.
    viewModel { JalmeDexViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { DevicesOnboardingViewModel(get(), get(), get(), get()) }
    viewModel { ContentScreenViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { JalmeDexScreenViewModel(get(), get(), get(), get(), get()) }
}

internal val feedModule = module {
    // These factories take no arguments, so each consumer gets its own holder state rather than a
    // shared one.
    factory { AccountStateHolder() }
    factory { AccountDataHolder() }
    viewModel { AccountViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}

internal val notificationModule = module {
    factory { PushNotificationResources(get(), get()) }
    // As a single, NotificationContext is shared, while PushNotificationResources above is rebuilt
    // on every injection.
    single { NotificationContext(get()) }
}

/**
 * This is a function rather than a val, so each call returns a new Module object.
 */
internal fun uploadModule() =  module() {
    factory { FileUploader(get(), get(), get(), get()) }
    factory { FileUploadInfoFetcher(get()) }
}

internal val paymentsHandlerModule = module {
    factory { ApmPaymentHandler(get(), get()) }
    factory { PaymentConfirmer(get(), get()) }
    // RedirectPairMapper has no dependencies but is still recreated on each injection.
    factory { RedirectPairMapper() }
}

internal val platformRepoModule = module {
    factory { WelcomeMessagePreferences(get()) }
    factory { GooglePayClientFactory(get()) }
    factory { GooglePayReadinessChecker(get()) }
}
