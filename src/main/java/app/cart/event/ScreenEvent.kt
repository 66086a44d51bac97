/*
 * Base for cart screen view events, sending a screen category and a screen name.
 */
package app.cart.event

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * The category is always ScreenName.CART whatever screen is passed; only the screen name parameter
 * follows the argument.
 */
abstract class ScreenEvent(screenName: AppScreen) :
    ScreenViewEvent(
        properties = listOf(
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.CART.value
            ),
            AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                screenName.value
            )
        )
    )
