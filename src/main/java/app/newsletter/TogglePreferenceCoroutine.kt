/*
 * Handles one switch tap. It tracks an enable or disable tap event, updates the shown value at
 * once, then starts the consent update in a separate coroutine. That update does not extend this
 * job, so the job's lifetime is set only by the final delay checked by the tap guard.
 */
package app.newsletter

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.DealsTab
import app.analytics8.NotificationTopic
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import androidx.lifecycle.viewModelScope
import app.analytics.events.ScreenTapEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.newsletter2.NewsletterPreference

internal suspend fun NewsletterPreferencesViewModel.togglePreferenceCoroutine(
    newsletterPreference: NewsletterPreference,
    newValue: Boolean,
) {
    // The when expressions have no else, so their two branches cover every DealsTab.
    val dealsTab = newsletterPreference.kind.toDeals()
    // The enable event is always built but kept only when newValue is true. Otherwise takeIf gives
    // null and the disable event is built. Example: newValue false gives DISABLE_PREFERENCE.
    val event = ScreenTapEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.ENABLE_PREFERENCE.value),
            AnalyticsParameter(
                AnalyticsProperty.ZONE,
                when (dealsTab) {
                    DealsTab.SLETTER -> NotificationTopic.CONTACT_PREFERENCES_NEWSLETTER
                    DealsTab.GOOD_DEALS -> NotificationTopic.CONTACT_PREFERENCES_DEALS
                }.value
            ),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.MY_PREFERENCES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
        )
    ).takeIf { newValue } ?: ScreenTapEvent(
        listOf(
            AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DISABLE_PREFERENCE.value),
            AnalyticsParameter(
                AnalyticsProperty.ZONE,
                when (dealsTab) {
                    DealsTab.SLETTER -> NotificationTopic.CONTACT_PREFERENCES_NEWSLETTER
                    DealsTab.GOOD_DEALS -> NotificationTopic.CONTACT_PREFERENCES_DEALS
                }.value
            ),
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.MY_PREFERENCES.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
        )
    )
    handleTrackingEvent(event)

    // The local update comes before the server call, so the switch shows the new value while the
    // request runs.
    updatePreference(newsletterPreference, newValue)
    viewModelScope.launch { updatePreferenceCoroutine(newsletterPreference, newValue) }
    // Keeps the toggle job active for a while so that quick repeated taps are ignored
    delay(1200L)
}
