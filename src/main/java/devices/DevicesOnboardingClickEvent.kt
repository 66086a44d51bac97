/*
 * A tap event for the device welcome screen, built from whether the user is logged in, with tap
 * name, screen category and screen name as parameters.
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
 * A logged-in user gives the LOGIN tap name, otherwise DEVICE_START; unlike the get-started event,
 * the boolean is not added as a parameter, and the category is ONBOARDING.
 */
data class DevicesOnboardingClickEvent(
    val isUserLoggedIn: Boolean
) : TapEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = if (isUserLoggedIn) UiActionEvent.LOGIN.value else UiActionEvent.DEVICE_START.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.ONBOARDING.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.DEVICE_WELCOME.value
        ),
    )
), AnalyticsEvent
