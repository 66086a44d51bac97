/*
 * Screen-view event for the banking-info screen in the my-account category. It has only two fixed
 * parameters, so a single object serves every view.
 */
package analytics.events

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

object MyBankingInfoScreenEvent : ScreenViewEvent(listOf(
    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.MY_BANKING_INFO.value),
    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.MY_ACCOUNT.value)
))
