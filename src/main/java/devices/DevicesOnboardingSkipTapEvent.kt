/*
 * A tap event for the skip action on the device welcome screen, filed under the onboarding
 * category.
 */
package devices

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter
import analytics.core.AnalyticsEvent

/**
 * The tap name is always SKIP; isLoginRequired only fills its own parameter, and as a data-class
 * property it also takes part in equality.
 */
data class DevicesOnboardingSkipTapEvent(
    val isLoginRequired: Boolean,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.SKIP.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.DEVICE_WELCOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.ONBOARDING.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.IS_LOGIN_REQUIRED,
            isLoginRequired
        ),
    )
),
    AnalyticsEvent
