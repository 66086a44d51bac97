/*
 * Drives the screen that explains why push notifications are wanted before asking for them. The
 * navigation origin picks both the analytics origin and the texts shown. Accept and decline each
 * record an event tagged with that origin, then either navigate to the permission request or close
 * the screen. Each resume also checks whether notifications are already enabled and, if they are,
 * finishes with an opt-in result.
 */
package com.jalnerio.solbenia.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.ScreenEvent
import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import notifications.ArePushNotificationEnabled
import optin.PushNotificationOptin
import optin.PushNotificationOptinResult
import optinanalytics.OptinOrigin
import optinevents.PushOptinAcceptClicked
import optinevents.PushOptinDeclineClicked
import optinevents.PushOptinEnabled
import optinevents.PushOptinScreenEvent
import rationale.PushNotifRationaleEvent
import event.SingleUseEvent as Resource
import screen.NavigationOrigin
import screen.ScreenData
import strings.R

class PushNotifPermissionRationaleViewModelImpl(
    private val arePushNotificationEnabled: ArePushNotificationEnabled,
    private val analytics: AnalyticsRouter,
    resources: Resources,
    origin: NavigationOrigin
) : PushNotifPermissionRationaleViewModel() {

    /**
     * This is the screen's single navigation channel: the close, the permission-request navigation
     * and the finish result all go through it.
     */
    private val screenEvents = MutableLiveData<Resource<ScreenData>>()
    override fun navigationEvents(): MutableLiveData<Resource<ScreenData>> =
        screenEvents

    override fun provideAnalytics(): AnalyticsRouter =
        analytics

    /**
     * Any origin other than the three listed, including any other NavigationOrigin value, falls
     * back to UNKNOWN.
     */
    private val optinOrigin: OptinOrigin = when (origin) {
        PushNotificationOptin.Origin.PRICE_DROP_ALERT -> OptinOrigin.PRICE_DROP_ALERT
        PushNotificationOptin.Origin.AUTHENTICATION -> OptinOrigin.AUTHENTICATION
        PushNotificationOptin.Origin.ONBOARDING -> OptinOrigin.ONBOARDING
        else -> OptinOrigin.UNKNOWN
    }

    /**
     * This must stay below optinOrigin. Property initializers run in declaration order, so placing
     * it earlier would read the origin before it is set.
     */
    private val uiState: PushOptinScreenEvent =
        PushOptinScreenEvent(optinOrigin)
    override fun screenEvent(): ScreenEvent =
        uiState

    private val rationaleTitle: MutableLiveData<String> = when (origin) {
        PushNotificationOptin.Origin.PRICE_DROP_ALERT ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_price_drop_alert_title)
            )

        PushNotificationOptin.Origin.AUTHENTICATION ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_authentication_title)
            )

        PushNotificationOptin.Origin.ONBOARDING ->
            MutableLiveData(
                resources.getString(R.string.onboarding_5_alert_headline)
            )

        else ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_authentication_title)
            )
    }

    /**
     * Unlisted origins reuse the authentication text, so a screen tracked as UNKNOWN still shows
     * the authentication wording.
     */
    private val rationaleText: MutableLiveData<String> = when (origin) {
        PushNotificationOptin.Origin.PRICE_DROP_ALERT ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_price_drop_alert_text)
            )

        PushNotificationOptin.Origin.AUTHENTICATION ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_authentication_text)
            )

        PushNotificationOptin.Origin.ONBOARDING ->
            MutableLiveData(
                resources.getString(R.string.onboarding_5_alert_description)
            )

        else ->
            MutableLiveData(
                resources.getString(R.string.push_notifications_optin_authentication_text)
            )
    }

    override fun rationaleDescription(): MutableLiveData<String> =
        rationaleText

    override fun onAcceptClicked() {
        trackEvent(PushOptinAcceptClicked(optinOrigin))
        // The launch runs in viewModelScope, so the navigation is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            navigateTo(screenEvents, PushNotifRationaleEvent.RequestPermission)
        }
    }

    override fun onDeclineClicked() {
        trackEvent(PushOptinDeclineClicked(optinOrigin))
        // Closes the screen at once without asking for permission. Setting value directly requires
        // the main thread.
        screenEvents.value = Resource(ScreenData.Close)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Records the current screen before the check, so a screen that finishes straight away is
        // still tracked.
        super.onResume(owner)
        // This check runs on every resume, including the first. If notifications are already
        // enabled at that point, the screen finishes right away with OPT_IN.
        if (arePushNotificationEnabled()) {
            trackEvent(PushOptinEnabled(optinOrigin))
            finishWithResult(screenEvents, PushNotificationOptinResult.OPT_IN)
        }
    }
}
