/*
 * A tap event for closing the device welcome screen, filed under the devices category, along with
 * the login-required flag.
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
 * The tap name is always CLOSE; only isLoginRequired varies, and it appears both as a property and
 * as the IS_LOGIN_REQUIRED parameter.
 */
data class DevicesWelcomeCloseTapEvent(
    val isLoginRequired: Boolean,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            UiActionEvent.CLOSE.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.DEVICE_WELCOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.DEVICES.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.IS_LOGIN_REQUIRED,
            isLoginRequired
        ),
    )
),
    AnalyticsEvent
