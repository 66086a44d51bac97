/*
 * A screen-view event for the device welcome screen under the onboarding category, which also
 * records whether login is required.
 */
package devices

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import analytics.core.AnalyticsEvent

/**
 * The list is built at construction, so the flag is the only value that differs between instances.
 */
data class DevicesOnboardingScreenEvent(
    val isLoginRequired: Boolean,
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.ONBOARDING.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.DEVICE_WELCOME.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.IS_LOGIN_REQUIRED,
            isLoginRequired
        )
    )
), AnalyticsEvent
