package app.onboarding3

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * A tap on the diagnosis onboarding's call to action (OnBoardingAction; the lost
 * tracking.TrackingEvent(screen, code)): the page's screen name in the health management category.
 * Guess: what the codes (12: the first CTA, 14: skip and next) name is lost, so they are kept
 * only as [code] and not sent.
 */
class OnBoardingTapEvent(screen: AppScreen, val code: Int) : TapEvent(
    listOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screen.value),
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
    )
)
