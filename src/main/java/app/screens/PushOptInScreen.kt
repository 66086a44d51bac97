/*
 * Drives a push-notification opt-in screen. The constructor maps the origin to a journey value
 * once, and that value feeds the screen view event, the title, the description and every tap
 * event. The accept tap tracks the tap and then asks the screen for the permission prompt through
 * primaryTapTask; the decline tap tracks the tap and clears pendingAction. Each resume checks
 * whether notifications are now on and, if so, tracks the system grant and sets pendingAction to
 * OPT_IN.
 */
package app.screens

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.context3.ContextHolder
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import app.serialization.LiveDataUtils
import app.feature.contract.EntryPoint
import app.feature.contract.OptInChoice
import app.coroutines3.ParcelableState
import analytics.events2.ScreenViewEvent as ScreenEvent
import app.analytics.events.ScreenViewEvent
import app.resources10.StringResourceIds
import app.analytics.screen.SearchScreenParams
import analytics.events2.AnalyticsUtils

public class PushOptInScreen(
	private val arePushNotificationEnabled: ContextHolder,
	analytics: AnalyticsRouter,
	resources: Resources,
	origin: ParcelableState,
) : BaseScreen() {

	private val entryPoint: FlowOrigin

	private val screenViewEvent: ScreenViewEvent

	override val title: MutableLiveData<String>
	override val description: MutableLiveData<String>

	init {
		// Origins are matched by equality; any other value, such as a new EntryPoint constant,
		// becomes UNKNOWN.
		val entryPoint = when (origin) {
			EntryPoint.PRICE_DROP_ALERT -> FlowOrigin.PRICE_DROP_ALERT
			EntryPoint.AUTHENTICATION -> FlowOrigin.AUTHENTICATION
			EntryPoint.ONBOARDING -> FlowOrigin.ONBOARDING
			else -> FlowOrigin.UNKNOWN
		}

		this.entryPoint = entryPoint

		this.screenViewEvent = ScreenViewEvent(
			listOf(
				AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PERMISSION.value),
				AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PUSH_PERMISSION.value),
				AnalyticsParameter(AnalyticsProperty.JOURNEY, entryPoint.value),
			)
		)

		// UNKNOWN reuses the authentication texts; an ONBOARDING origin, for example, gets the
		// onboarding_5 headline and description instead of the push opt-in strings.
		this.title = when (entryPoint) {
			FlowOrigin.PRICE_DROP_ALERT ->
				resources.getString(StringResourceIds.push_notifications_optin_price_drop_alert_title)
			FlowOrigin.AUTHENTICATION ->
				resources.getString(StringResourceIds.push_notifications_optin_authentication_title)
			FlowOrigin.ONBOARDING ->
				resources.getString(StringResourceIds.onboarding_5_alert_headline)
			else ->
				resources.getString(StringResourceIds.push_notifications_optin_authentication_title)
		}.let { MutableLiveData(it) }
		this.description = when (entryPoint) {
			FlowOrigin.PRICE_DROP_ALERT ->
				resources.getString(StringResourceIds.push_notifications_optin_price_drop_alert_text)
			FlowOrigin.AUTHENTICATION ->
				resources.getString(StringResourceIds.push_notifications_optin_authentication_text)
			FlowOrigin.ONBOARDING ->
				resources.getString(StringResourceIds.onboarding_5_alert_description)
			else ->
				resources.getString(StringResourceIds.push_notifications_optin_authentication_text)
		}.let { MutableLiveData(it) }
	}

	/**
	 * Initialized after the init block in declaration order, as is analytics below, so the init
	 * block must not read either of them.
	 */
	override val pendingAction: MutableLiveData<OptInChoice> = MutableLiveData()

	override fun trackPrimaryTap() {
		AnalyticsUtils.trackEvent(
			this,
			SearchScreenParams(
				listOf(
					AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PERMISSION.value),
					AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PUSH_PERMISSION.value),
					AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.AUTHORIZE_IN_APP.value),
					AnalyticsParameter(AnalyticsProperty.JOURNEY, this.entryPoint.value),
				)
			)
		)
		// Launched in viewModelScope because primaryTapTask suspends; the tap event is sent first,
		// and the launch is cancelled if the view model is cleared before it runs.
		this.viewModelScope.launch { this@PushOptInScreen.primaryTapTask() }
	}

	override fun trackSecondaryTap() {
		AnalyticsUtils.trackEvent(
			this,
			SearchScreenParams(
				listOf(
					AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PERMISSION.value),
					AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PUSH_PERMISSION.value),
					AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DECLINE_IN_APP.value),
					AnalyticsParameter(AnalyticsProperty.JOURNEY, this.entryPoint.value),
				)
			)
		)
		// Declining posts no permission request; it only clears the pending choice.
		LiveDataUtils.clearPending(pendingAction)
	}

	override val analytics: AnalyticsRouter = analytics

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)

		// Runs on every resume, so returning to the screen after notifications were turned on
		// counts as a system grant; while they stay on, each later resume sends the event and sets
		// OPT_IN again.
		if (NotificationManagerCompat.from(arePushNotificationEnabled.context).areNotificationsEnabled()) {
			AnalyticsUtils.trackEvent(
				this,
				SearchScreenParams(
					listOf(
						AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PERMISSION.value),
						AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PUSH_PERMISSION.value),
						AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.AUTHORIZE_SYSTEM.value),
						AnalyticsParameter(AnalyticsProperty.JOURNEY, this.entryPoint.value),
					)
				)
			)
			LiveDataUtils.restoreLiveData(this.pendingAction, OptInChoice.OPT_IN)
		}
	}

	/**
	 * Returns the event built in init, so handleLifecycleEvent sends the same event each time.
	 */
	override fun getScreenEvent(): ScreenEvent = this.screenViewEvent

}
