/*
 * Starts analytics tracking as a startup Component. initialize subscribes to the logged-in user
 * and the hidden-mode state, launches two tracker objects, and records the system language and
 * notification opt-in once. All of this work runs in one main-thread scope under a single shared
 * Job.
 */
package com.jalnerio.domain.analytics

import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import app.analytics.flow.AnalyticsFlagCollector
import app.analytics.flow.MarketsDependencies as CollectCurrentMarketUseCase
import app.analytics.flow.PushNotificationsSettings as CollectDeviceAnalyticsUseCase
import app.analytics.flow.TrackingDependencies as CollectUserDataUseCase
import app.analytics.flow.MarketsTrackingJob as CurrentMarketTracker
import app.analytics.flow.UserFlowCollector as ProfileTracker
import app.analytics.flow.UserDataTracker
import app.analytics.properties.OSLanguage
import app.analytics.properties.PushOptInProperty
import app.auth.flow2.collectLocal
import app.startup2.Component
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Starts collecting the user, device and market analytics data.
 */
class AnalyticsDataCollectorInitializer(
    private val analytics: AnalyticsRouter,
    private val collectUserDataUseCase: CollectUserDataUseCase,
    private val collectDeviceAnalyticsUseCase: CollectDeviceAnalyticsUseCase,
    private val collectCurrentMarket: CollectCurrentMarketUseCase
) : Component {

    override val name = "AnalyticsDataCollectorInitializer"

    /**
     * Main.immediate runs launched work at once when initialize is already on the main thread, so
     * the subscriptions start before it returns.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + Job())

    override fun initialize(context: Context) {
        // Each logged-in user emission goes to a UserDataTracker, which serves as the onEach
        // suspend action.
        collectUserDataUseCase.userRepository.observeLoggedInUser()
            .onEach(UserDataTracker(analytics = analytics, useCase = collectUserDataUseCase))
            .launchIn(scope)

        val dataSourceRepository = collectUserDataUseCase.hiddenModeRepository
        // onStart calls collectLocal with the downstream collector before stateFlow is collected.
        // Null states are then dropped, and each Boolean goes to AnalyticsFlagCollector, cast to
        // the function type onEach expects.
        dataSourceRepository.stateFlow
            .onStart { dataSourceRepository.collectLocal(this) }
            .filterNotNull()
            .onEach(AnalyticsFlagCollector(analytics, null) as suspend (Boolean) -> Unit)
            .launchIn(scope)

        scope.launch {
            ProfileTracker(
                analyticsRouter = analytics,
                dependencies = collectUserDataUseCase
            )()
        }

        // Device properties: system language and push notification opt-in
        val locale = Resources.getSystem().configuration.locales[0]
        // Resources.getSystem() reads the device configuration rather than the app's, and
        // locales[0] is sent as a tag such as en-US.
        analytics.trackUserProperty(OSLanguage(locale.toLanguageTag()))
        // The value is read once per initialize, so later setting changes are not tracked here.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(collectDeviceAnalyticsUseCase.arePushNotificationsEnabled.context)
                .areNotificationsEnabled()
        analytics.trackUserProperty(PushOptInProperty(areNotificationsEnabled))

        scope.launch { CurrentMarketTracker(collectCurrentMarket, analytics)() }
    }
}
