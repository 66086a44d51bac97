package com.jalnerio.domain.analytics

import android.content.Context
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import app.analytics.flow.AnalyticsFlagCollector
import app.analytics.flow.CollectCurrentMarketUseCase
import app.analytics.flow.CollectDeviceAnalyticsUseCase
import app.analytics.flow.CollectUserDataUseCase
import app.analytics.flow.CurrentMarketTracker
import app.analytics.flow.ProfileTracker
import app.analytics.flow.UserDataTracker
import app.analytics.properties.OSLanguage
import app.analytics.properties.PushOptInProperty
import app.auth.flow2.LocalDataSourceCollector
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
     * Main.immediate runs collectors on the main thread, starting inline when already there; the
     * Job is never cancelled, so collection lasts for the process lifetime.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate + Job())

    override fun initialize(context: Context) {
        // Each emitted logged-in user is passed to UserDataTracker; collection starts in scope and
        // never returns a handle.
        collectUserDataUseCase.userRepository.observeLoggedInUser()
            .onEach(UserDataTracker(analytics = analytics, useCase = collectUserDataUseCase))
            .launchIn(scope)

        val dataSourceRepository = collectUserDataUseCase.dataSourceRepository
        // onStart runs before upstream values arrive; nulls are dropped so analytics flags only
        // see a resolved data source state.
        dataSourceRepository.dataSourceStateFlow
            .onStart(LocalDataSourceCollector(dataSourceRepository))
            .filterNotNull()
            .onEach(AnalyticsFlagCollector(analytics))
            .launchIn(scope)

        // ProfileTracker runs as its own coroutine, so a long-running collection there does not
        // block the steps below.
        scope.launch(
            block = ProfileTracker(
                analytics = analytics,
                useCase = collectUserDataUseCase
            )
        )

        // Device properties: system language and push notification opt-in
        val locale = Resources.getSystem().configuration.locales[0]
        // Only the first configured system locale is reported, as a BCP 47 language tag.
        analytics.setProperty(OSLanguage(locale.toLanguageTag()))
        // Read once at initialization; a later change to notification permission is not reflected
        // here.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(collectDeviceAnalyticsUseCase.contextProvider.context)
                .areNotificationsEnabled()
        analytics.setProperty(PushOptInProperty(areNotificationsEnabled))

        scope.launch(block = CurrentMarketTracker(collectCurrentMarket, analytics))
    }
}
