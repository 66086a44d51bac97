/*
 * Serves as one Koin definition function for about thirty bindings, chosen by kind: fraud tooling,
 * PSP defaults, authentication and onboarding navigation, cart and buyback helpers, user API
 * services and their repositories, and device diagnostic view models. Kinds 20 and 21 look up
 * UserService and kind 22 looks up UserBankingService, the same types that kinds 18 and 19 create.
 * The factory and view model kinds read caller-supplied values from the injection parameters by
 * index. Apart from kind, the instance holds no state.
 */
package app.services.shop

import android.content.Intent
import android.content.res.Resources
import app.animation.shape.ComponentHelpers
import androidx.lifecycle.m0_2
import app.dispatch4.AudioPlayer
import app.dispatch4.AudioRecorderController
import app.navigation7.AuthMode
import app.authentication.navigation.AuthenticationTrampolineNavigation
import app.bridge.Bridge
import app.browser.PspDefaultHandler
import app.buyback6.BuybackRepository
import app.buyback.navigation3.BuybackChatDestination
import app.callbacks2.EmptyCallback
import app.cart.BuybackEligibilityChecker
import app.cart.CartItemRemover
import app.cart.repository.CartRepository
import com.jalnerio.data.apis.user.UserBankingService
import com.jalnerio.data.apis.user.UserService
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.auth.flow2.DataSourceRepository
import org.koin.core.scope.Scope as KoinScope
import ui.disclaimer.DiagnosisResultDestination
import app.device.capability.Diagnostic
import app.flags.FlagRepositoryHolder
import app.flags.SwapFlagNegator
import app.fraud.FraudSessionManager
import app.brinolin.FraudService
import app.gdpr.consent.GdprConsentStore
import app.coroutine8.GdprRepository
import helpers.HashCombiner
import app.coroutine.HiddenModeToggle
import app.braze.deferred.IntentReceiverCall
import lifecycles.LifecycleFactory
import app.revolve.data.LocalDataSourceHolder
import app.logging.util.LogIdentifier
import galvevel.MicrophonePermissionCheckViewModel
import galvevel.MicrophonePermissionViewModel
import galvevel.MicrophoneTestViewModel
import network.ServiceModule
import app.diagnostic.notification.NotificationEngagementDiagnostic
import app.onboarding.OnboardingStorage
import app.buyback.params.OrderIdParams
import app.buyback.params.OrderIdRefParams
import parameters.InjectionParameters
import app.mvi.PermissionChecker
import diagnostic.sensor.ProximitySensorTest
import app.garsatia.GarsatiaTracker
import product.recommendation.card.RecommendationCardMapper
import app.remoteconfig2.IsProductCardRevampBluePriceEnabledUseCase
import sdklogging.SdkLogger
import app.sensors2.ProximitySensor
import app.di.modules.ModuleSetup
import app.events.ShipItemFunnelDestination
import talreria.TalreriaConfiguration
import diagnostic.speaker.SpeakerTestViewModel
import app.foundation.navigation.SwapFlagSource
import app.diagnostic2.TestsSuitesViewModel
import app.user.coroutines.IdentityDocumentsRepository
import app.user.coroutines.OrderLinesRepository
import app.user.coroutines.SelectedActionFinder
import app.user.coroutines.WalletRepository
import diagnostic.voicecall.VoiceCallTestViewModel
import app.ui.widgets.WidgetStyle

// kind selects which definition this instance creates.
class ModuleDefinitions(@JvmField val kind: Int) :
   (KoinScope, InjectionParameters) -> Any {
   /**
    * Only kinds 15 to 17 and 23 to 28 read params; every other branch depends on the scope alone.
    * Each resolved value is cast, so a binding of the wrong type fails with ClassCastException.
    */
   override fun invoke(scope: KoinScope, params: InjectionParameters): Any {
      return when (kind) {
         0 -> FraudSessionManager(
            ComponentHelpers.getApplication(scope),
            scope.get(null, null, TalreriaConfiguration::class) as TalreriaConfiguration,
            scope.get(null, null, SdkLogger::class) as SdkLogger,
         )

         1 -> {
            // Built entirely from constants, with no scope or parameter lookups, so a missing
            // binding cannot make this branch fail.
            WidgetStyle(
               LogIdentifier("FraudLogger", "com.example.payment.fraud"),
               false,
               ModuleSetup(16),
               2,
            )
         }

         // GarsatiaTracker and FraudSessionManager are looked up by their own classes but handed
         // over as Bridge, so both must implement Bridge or the cast fails. The WidgetStyle is
         // whatever the scope binds for that class; kind 1 of this class builds one.
         2 -> FraudService(
            scope.get(null, null, GarsatiaTracker::class) as Bridge,
            scope.get(null, null, FraudSessionManager::class) as Bridge,
            scope.get(null, null, WidgetStyle::class) as WidgetStyle,
         )

         // Kinds 3 and 4 take no dependencies and return a fresh instance on every call.
         3 -> PspDefaultHandler()
         4 -> EmptyCallback()
         5 -> RecommendationCardMapper(
            scope.get(null, null, Resources::class) as Resources,
            scope.get(
               null,
               null,
               IsProductCardRevampBluePriceEnabledUseCase::class
            ) as IsProductCardRevampBluePriceEnabledUseCase,
         )

         6 -> GdprConsentStore(scope.get(null, null, GdprRepository::class) as GdprRepository)
         7 -> {
            // Kinds 7 and 8 build the same navigation class and differ only in AuthMode: LOG_IN
            // here and SIGN_UP in kind 8.
            AuthenticationTrampolineNavigation(
               ComponentHelpers.getContext(scope),
               AuthMode.LOG_IN
            )
         }

         8 -> {
            AuthenticationTrampolineNavigation(
               ComponentHelpers.getContext(
                  scope,
               ),
               AuthMode.SIGN_UP,
            )
         }

         9 -> {
            OnboardingStorage(
               ComponentHelpers.getContext(scope),
            )
         }

         10 -> {
            DataSourceRepository(
               scope.get(null, null, HiddenModeToggle::class) as HiddenModeToggle,
            )
         }

         11 -> {
            CartItemRemover(
               scope.get(null, null, CartRepository::class) as CartRepository,
            )
         }

         12 -> {
            BuybackEligibilityChecker(
               scope.get(null, null, BuybackRepository::class) as BuybackRepository,
               scope.get(null, null, SwapFlagSource::class) as SwapFlagSource,
            )
         }

         13 -> {
            // Kinds 13 and 14 both wrap the same LocalDataSourceHolder binding, one in a
            // SwapFlagNegator and one in a FlagRepositoryHolder.
            SwapFlagNegator(scope.get(null, null, LocalDataSourceHolder::class) as LocalDataSourceHolder)
         }

         14 -> {
            FlagRepositoryHolder(scope.get(null, null, LocalDataSourceHolder::class) as LocalDataSourceHolder)
         }

         15 -> {
            // The caller must supply an OrderIdParams at index 0. The class for that slot comes
            // from HashCombiner.checkedKClass, which is handed the scope, the params and the
            // expected Java class, and the cast rejects any other type. Kinds 16, 17 and 23 to 28
            // read index 0 the same way, each with its own expected class.
            val orderIdParams = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$factory", params, "<destruct>", OrderIdParams::class.java)
            ) as OrderIdParams
            ShipItemFunnelDestination(
               ComponentHelpers.getContext(scope),
               orderIdParams,
            )
         }

         16 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            // Index 1 must hold an Intent. It is wrapped with 4 in an IntentReceiverCall and given
            // as the parameter of the NotificationEngagementDiagnostic lookup, so that lookup
            // receives this caller's Intent.
            val id = params.get(1, Intent::class) as Intent
            val resources = scope.get(null, null, Resources::class) as Resources
            val notificationDiagnostic = scope.get(null, IntentReceiverCall(id, 4), NotificationEngagementDiagnostic::class) as NotificationEngagementDiagnostic
            // owner.f becomes the third constructor argument, between the Diagnostic and the
            // notification diagnostic.
            val owner = m0_2.i
            TestsSuitesViewModel(resources, diagnostic2, owner.f, notificationDiagnostic)
         }

         17 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            // Unlike kind 16, nothing here comes from index 1; the Diagnostic is the only
            // caller-supplied value.
            val resources = scope.get(null, null, Resources::class) as Resources
            val proximitySensor = scope.get(null, null, ProximitySensor::class) as ProximitySensor
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            ProximitySensorTest(resources, diagnostic2, analyticsRouter, proximitySensor)
         }

         18 -> {
            // Kinds 18 and 19 bypass the scope. They ask the ServiceModule singleton for its
            // service factory and create the API interface from its Java class.
            ServiceModule.instance.resolveService()
               .create(UserService::class.java) as UserService
         }

         19 -> {
            ServiceModule.instance.resolveService()
               .create(UserBankingService::class.java) as UserBankingService
         }

         20 -> {
            IdentityDocumentsRepository(
               scope.get(null, null, UserService::class) as UserService,
            )
         }

         21 -> {
            // The LifecycleFactory and SelectedActionFinder are constructed here on each call
            // rather than resolved, so no other binding shares them.
            OrderLinesRepository(
               scope.get(null, null, UserService::class) as UserService,
               LifecycleFactory(16),
               SelectedActionFinder(),
            )
         }

         22 -> {
            WalletRepository(
               scope.get(
                  null,
                  null,
                  UserBankingService::class
               ) as UserBankingService,
            )
         }

         23 -> {
            // Follows the same pattern as kind 15 but expects OrderIdRefParams and builds a
            // buyback chat destination instead of the ship-item funnel.
            val orderIdRefParams = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$factory", params, "<destruct>", OrderIdRefParams::class.java)
            ) as OrderIdRefParams
            BuybackChatDestination(
               ComponentHelpers.getContext(scope),
               orderIdRefParams,
            )
         }
         24 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            val resources = scope.get(null, null, Resources::class) as Resources
            val permissionChecker = scope.get(null, null, PermissionChecker::class) as PermissionChecker
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            // Kinds 25 and 26 do not resolve this view model from the scope. They expect the
            // caller to pass an instance at params index 1, so sharing one permission check
            // between screens is left to the caller.
            MicrophonePermissionCheckViewModel(
               resources,
               diagnostic2,
               permissionChecker,
               analyticsRouter,
            )
         }

         25 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            val permissionCheck = params.get(1, MicrophonePermissionCheckViewModel::class) as MicrophonePermissionCheckViewModel
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            val resources = scope.get(null, null, Resources::class) as Resources
            MicrophonePermissionViewModel(
               resources,
               diagnostic2,
               analyticsRouter,
               permissionCheck,
            )
         }

         26 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            val permissionCheck = params.get(1, MicrophonePermissionCheckViewModel::class) as MicrophonePermissionCheckViewModel
            val resources = scope.get(null, null, Resources::class) as Resources
            val audioPlayer = scope.get(null, null, AudioPlayer::class) as AudioPlayer
            // Kind 26 is the only branch that needs an AudioRecorderController in addition to an
            // AudioPlayer.
            val audioRecorder = scope.get(
               null,
               null,
               AudioRecorderController::class
            ) as AudioRecorderController
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            MicrophoneTestViewModel(
               resources,
               diagnostic2,
               analyticsRouter,
               audioRecorder,
               audioPlayer,
               permissionCheck,
            )
         }

         27 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            val audioPlayer = scope.get(null, null, AudioPlayer::class) as AudioPlayer
            val resources = scope.get(null, null, Resources::class) as Resources
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            // Kinds 27 and 28 resolve the same dependencies and pass them in the same order; only
            // the view model class differs.
            SpeakerTestViewModel(
               resources,
               diagnostic2,
               analyticsRouter,
               audioPlayer,
            )
         }

         28 -> {
            val diagnostic2 = params.get(
               0,
               HashCombiner.checkedKClass(scope, "\$this\$viewModel", params, "<destruct>", Diagnostic::class.java)
            ) as Diagnostic
            val resources = scope.get(null, null, Resources::class) as Resources
            val audioPlayer = scope.get(null, null, AudioPlayer::class) as AudioPlayer
            val analyticsRouter = scope.get(null, null, AnalyticsRouter::class) as AnalyticsRouter
            VoiceCallTestViewModel(
               resources,
               diagnostic2,
               analyticsRouter,
               audioPlayer,
            )
         }

         else -> {
            // Any kind outside 0 to 28, negative values included, returns this destination instead
            // of failing.
            DiagnosisResultDestination(ComponentHelpers.getContext(scope))
         }
      }
   }
}
