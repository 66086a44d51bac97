/*
 * Tap event for the change-password action, reported on the my-infos screen in the my-account
 * category. Its three parameters never vary, so one shared object serves every tap.
 */
package analytics.events

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

object ChangePasswordTapEvent : TapEvent(listOf(
    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value),
    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.MY_INFOS.value),
    AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CHANGE_PASSWORD.value),
))
