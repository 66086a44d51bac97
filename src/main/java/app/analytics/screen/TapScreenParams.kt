/*
 * Tap event whose parameters come from a variant number that picks the screen category and tap
 * name, with the given screen name always placed second. A second constructor takes a ready-made
 * list instead.
 */
package app.analytics.screen

import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import analytics.events2.TapEvent
import app.params.AnalyticsParameter

class TapScreenParams : TapEvent {

    // variant selects the screen category and the tap action
    constructor(screenName: AppScreen, variant: Int) : super(
        when (variant) {
            // Variants 12 and 14 differ only in tap name: close versus next.
            12 -> listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.CLOSE.value)
            )

            14 -> listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.NEXT.value)
            )

            // Variants 16 and 17 are the only ones using the orders category. Variants 12, 14 and
            // every other value use health management.
            16 -> listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.ORDERS.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.START_DIAG.value)
            )

            // Any variant other than 12, 14, 16 or 17 falls to the branch below and records a back
            // tap. For example, variant 13 gives health management with back.
            17 -> listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.ORDERS.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.SWITCH_ACCOUNT.value)
            )

            else -> listOf(
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenName.value),
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.BACK.value)
            )
        }
    )

    constructor(list: List<AnalyticsParameter>) : super(list)

}
