/*
 * A tap event for the device welcome screen whose parameter list is fixed at construction: tap
 * name, screen name, screen category and the login-required flag.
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
 * The tap name is LOGIN when login is required and DEVICE_START otherwise; the flag is also
 * included as its own parameter, and the category here is DEVICES.
 */
data class DevicesGetStartedTapEvent(
    val isLoginRequired: Boolean,
) : TapEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            if (isLoginRequired) UiActionEvent.LOGIN.value else UiActionEvent.DEVICE_START.value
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
