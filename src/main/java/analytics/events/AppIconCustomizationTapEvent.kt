/*
 * Builds the tap event for the app icon customization entry in the my-account category, with all
 * four parameters fixed when the event is constructed.
 */
package analytics.events

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * The screen name depends on login: true reports the my-account screen and false the who-is-this
 * screen. isTagDisplayed is sent as the new-tag flag.
 */
data class AppIconCustomizationTapEvent(
    val isUserLoggedIn: Boolean,
    val isTagDisplayed: Boolean
) : TapEvent(listOf(
    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
    AnalyticsParameter(
        AnalyticsProperty.SCREEN_NAME,
        if (isUserLoggedIn) AppScreen.MY_ACCOUNT.value else AppScreen.WHO_IS_THIS.value
    ),
    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.APP_ICON_CUSTOMIZATION.value),
    AnalyticsParameter(AnalyticsProperty.TAG_NEW, isTagDisplayed),
)), analytics.core.AnalyticsEvent
