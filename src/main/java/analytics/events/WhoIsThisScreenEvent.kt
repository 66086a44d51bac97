/*
 * Screen-view event for the who-is-this screen, filed under the my-account category, with a
 * new-tag flag.
 */
package analytics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * isNewTagDisplayed is sent as the new-tag parameter. Because this is a data class, two instances
 * compare equal exactly when that flag matches.
 */
data class WhoIsThisScreenEvent(val isNewTagDisplayed: Boolean) : ScreenViewEvent(listOf(
    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.WHO_IS_THIS.value),
    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
    AnalyticsParameter(AnalyticsProperty.TAG_NEW, isNewTagDisplayed),
)), analytics.core.AnalyticsEvent
