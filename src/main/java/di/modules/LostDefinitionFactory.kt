package di.modules

import app.account.preferences.AccountPreferencesDependencies
import app.auth.flow.AuthManager
import app.auth.token.TokenAuthenticator
import app.auth.token.SyncOperation
import app.braze.contentcards2.BrazeJalmeDexProvider
import app.braze2.BrazeEventMapper
import app.braze2.BrazeIntegration
import app.buyback6.ConsentRepository
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import app.config6.ModuleBlocks
import app.config7.DiModuleInitializer
import app.coroutines2.NewsletterRepository
import app.deals.ResourcesHolder
import app.device.capability.Diagnostic
import app.diagnostic.notification.NotificationEngagementDiagnostic
import app.diagnostic.sensor.SensorDiagnosticViewModel
import app.encoding.XorDecoder
import app.fraud.config.GarsatiaConfiguration
import app.gdpr.remote.ConsentRemoteAsyncSourceImpl
import app.gdpr.remote.ConsentRemoteSourceImpl
import app.koin2.KoinHolder
import app.logging.util.LogIdentifier
import app.logging4.LoggingTree
import app.navigation5.CheckoutResultNavigator
import app.newsletter.NewsletterPreferencesViewModel
import app.garsatia.GarsatiaTracker
import app.sensors2.AccelerometerSensor
import app.sensors2.GyroscopeSensor
import app.signin.model.PaymentParams
import app.usecase.ItemLookupUseCase
import app.usecase.ItemRefreshUseCase
import app.usecase.ItemSourceProvider
import checkout.repository.ItemsRepositoryFetcher
import checkout.repository.KeyedRepositoryFetcher
import com.jalnerio.foundation.analytics.AnalyticsRouter
import com.braze.Braze
import crm.ConsentUpdater
import crm.PreferencesRepositoryImpl
import crm.PreferencesSource
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import app.device.DeviceNameFormatter
import talreria.TalreriaConfiguration
import talreria.logging.SdkLogger
import observers.BrazeObserver
import observers.Notifiable
import observers.Subscribable
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ids 0 to 6, 8 to 16, 18 to 22, 25 and 26 of the R8 lambda group di.modules.DefinitionFactory, moved
 * out of it with their bodies unchanged (first-commit text): repositories, consent and Braze pieces,
 * view models and diagnostics that no built file builds (app.di5.ModuleInitializer kind 27, the one
 * built kind, builds id 17 only; id 7 is built again for the start's TokenRefresher; ids 23, 24, 27,
 * 28 and the else branch again for the payment funnel's fraud service). Kept out of the build.
 */
class LostDefinitionFactory(val id: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The ids left here map to fixed definitions.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // Ids 0 to 6 each wrap the same resolved ConsentRepository dependency.
        0 -> ItemsRepositoryFetcher((scope.get<ConsentRepository>()))
        1 -> KeyedRepositoryFetcher((scope.get<ConsentRepository>()))
        2 -> ConsentRemoteSourceImpl((scope.get<ConsentRepository>()))
        3 -> ConsentRemoteAsyncSourceImpl((scope.get<ConsentRepository>()))
        4 -> ItemLookupUseCase((scope.get<ConsentRepository>()))
        5 -> ItemSourceProvider((scope.get<ConsentRepository>()))
        6 -> ItemRefreshUseCase((scope.get<ConsentRepository>()))
        // Id 7 (TokenRefresher) is back in DefinitionFactory.kt.
        8 -> TokenAuthenticator(
                KoinHolder.getConsentService()
            )
        9 -> SyncOperation(
                KoinHolder.getConsentService()
            )
        // This returns the AuthManager object itself, not a new instance. Each resolution
        // overwrites its appContext with the application context rather than the caller's context.
        10 -> AuthManager.apply { appContext = scope.androidContext().getApplicationContext() }
        // The caller must pass a PaymentParams as the first parameter. component1 throws if no
        // parameters are supplied.
        11 -> CheckoutResultNavigator(
                scope.androidContext(),
                parameters.component1<PaymentParams>()
            )
        12 -> AccountPreferencesDependencies(scope.androidContext())
        // Ids 13 and 14 both take the resolved NewsletterRepository.
        13 -> PreferencesRepositoryImpl((scope.get<NewsletterRepository>()))
        14 -> ConsentUpdater((scope.get<NewsletterRepository>()))
        15 -> ResourcesHolder((scope.get<Resources>()))
        16 -> NewsletterPreferencesViewModel(
                (scope.get<Resources>()),
                (scope.get<AnalyticsRouter>()),
                (scope.get<PreferencesSource>()),
                (scope.get<ConsentUpdater>()),
                (scope.get<ResourcesHolder>())
            )
        // Braze.getInstance takes the Context from GlobalContext, while id 22 calls it with
        // scope.androidContext().
        18 -> Braze.getInstance(
                GlobalContext.get().get<Context>()
            )
        19 -> BrazeObserver(
                GlobalContext.get().get<Context>()
            )
        // Braze and Notifiable come from the scope, but KoinAccess comes from the global context.
        20 -> BrazeEventMapper(
                (scope.get<Braze>()),
                (scope.get<Notifiable>()),
                GlobalContext.get().get<KoinAccess>()
            )
        21 -> BrazeIntegration(
                scope.androidContext(),
                (scope.get<KoinAccess>()),
                (scope.get<Subscribable>())
            )
        22 -> BrazeJalmeDexProvider(
                Braze.getInstance(scope.androidContext()),
                (scope.get<Subscribable>())
            )
        // Ids 23 and 24 (the fraud SDKs' configurations), 27 and 28 (Garsatia's logger and tracker) and the
        // else branch (Talreria's logger) are back in DefinitionFactory.kt.
        // Requires an Intent as the first definition parameter.
        25 -> NotificationEngagementDiagnostic(
                scope.androidContext(),
                parameters.component1<Intent>()
            )
        // The Diagnostic comes from the first definition parameter, not from the scope.
        26 -> SensorDiagnosticViewModel(
                (scope.get<Resources>()),
                parameters.component1<Diagnostic>(),
                (scope.get<AnalyticsRouter>()),
                (scope.get<AccelerometerSensor>()),
                (scope.get<GyroscopeSensor>())
            )
        else -> throw IllegalArgumentException("Unknown definition id: $id")
    }

}
