/*
 * Resolves app dependencies through Koin when invoked, with index picking the target and argument
 * supplying the component it is resolved for. Kind 1 uses the application's Koin instance. Kind 11
 * builds OnboardingViewModel from the activity's view model store and default creation extras.
 * Kinds 3, 16, 20 and 22 resolve from the component's own scope when it implements SpecProvider,
 * and otherwise from the root scope of the current Koin context. Any other index throws
 * IllegalArgumentException.
 */
package app.factory

import androidkoin.KoinContext
import app.data.loader.ResetAppIconUseCase
import com.jalnerio.BMApplication
import com.jalnerio.features.onboarding.ui.OnboardingActivity
import com.jalnerio.payment.fraud.startup.FraudServiceInitializer
import com.jalnerio.thirdparties.appsflyer.startup.AppsFlyerDeepLinkListenerInitializer
import provider.SpecProvider
import context.KoinContextHolder
import deeplink.DeepLinkListener
import app.brinolin.FraudService
import koinviewmodel.AnalyticsEventsKt
import loader.DataLoaderHolder
import onboarding.OnboardingViewModel
import koin.registry.ScopeRegistry
import app.remoteconfig.UpdateNotifier
import scope.KoinScope
import updates.UpdateSource
import kotlin.jvm.internal.Lambda

/**
 * Kinds 1, 3, 11, 16, 20 and 22 of the R8 lambda group FactoryLambda (moved out of it, bodies
 * unchanged): lazy Koin lookups of app classes (BMApplication, OnboardingActivity and the startup
 * initializers) that no file constructs. Kept out of the build.
 */
class LostFactoryLambda(
    val index: Int,
    val argument: Any?
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            // Resolves ResetAppIconUseCase from the Koin instance tied to the application, with no
            // qualifier and no parameters.
            1 -> return KoinContext.getKoin(argument as BMApplication)
                .get(null, null, ResetAppIconUseCase::class)
            3 -> {
                val b2: AppsFlyerDeepLinkListenerInitializer =
                    argument as AppsFlyerDeepLinkListenerInitializer
                // A component that implements SpecProvider supplies its own listener scope; any
                // other component falls back to the root scope of the current Koin context.
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.current().scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, null, DeepLinkListener::class)
            }
            11 -> {
                val b2: OnboardingActivity = argument as OnboardingActivity
                // Passes the activity's view model store, default creation extras and Koin
                // instance, and leaves the remaining arguments null.
                return AnalyticsEventsKt.resolveViewModel(
                    OnboardingViewModel::class,
                    b2.viewModelStore,
                    null,
                    b2.defaultViewModelCreationExtras,
                    null,
                    KoinContext.getKoin(b2),
                    null
                )
            }
            16 -> {
                val b2: UpdateNotifier = argument as UpdateNotifier
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.current().scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, null, UpdateSource::class)
            }
            20 -> {
                val b2: FraudServiceInitializer = argument as FraudServiceInitializer
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.current().scopeRegistry as ScopeRegistry).rootScope
                return scope.get(null, null, FraudService::class)
            }
            22 -> {
                val b2: DataLoaderHolder = argument as DataLoaderHolder
                val scope: KoinScope = if ((b2 as Any) is SpecProvider) (b2 as SpecProvider).listener
                else (KoinContextHolder.current().scopeRegistry as ScopeRegistry).rootScope
                // Here UpdateNotifier is resolved for a DataLoaderHolder, while kind 16 in turn
                // resolves UpdateSource for an UpdateNotifier.
                return scope.get(null, null, UpdateNotifier::class)
            }
            else -> throw IllegalArgumentException("Unknown kind")
        }
    }

}
