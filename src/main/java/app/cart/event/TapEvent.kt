/*
 * Base for cart tap events: builds the parameter list from screen category, screen name and tap
 * name, then lets a subclass block append more.
 */
package app.cart.event

import analytics.events2.TapEvent as TapAnalyticsEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * screenName defaults to AppScreen.CART, and the category stays the cart either way.
 */
abstract class TapEvent(
    screenName: AppScreen = AppScreen.CART,
    tapEvent: UiActionEvent,
    block: (
        (
        MutableList<AnalyticsParameter>
    ) -> Unit
    )? = null
) : TapAnalyticsEvent(
    properties = mutableListOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.CART.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            screenName.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.TAP_NAME,
            tapEvent.value
        )
    ).apply {
        /**
         * The block runs before the list reaches the superclass, so its parameters land after the
         * three fixed ones; a null block leaves just those three.
         */
        block?.invoke(this)
    }
),
    AnalyticsEvent
