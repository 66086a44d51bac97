/*
 * Builds the tap analytics event for adding a cart item, always tagged with the ADD_TO_CART
 * action, from a screen view event and a CartItem.
 */
package cart

import analytics.events2.ScreenViewEvent
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * The list is built once, when the constructor runs. The four fixed entries come first, followed
 * by item.toAttributes() in its own order, so the item's favorite status sits next to the screen
 * fields.
 */
abstract class ItemScreenEvent(val screenEvent: ScreenViewEvent, val item: CartItem) :
    TapEvent(
        properties =
            listOfNotNull(
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.ADD_TO_CART.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, screenEvent.findScreenCategory().value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, screenEvent.findScreenName().value),
                AnalyticsParameter(AnalyticsProperty.IS_FAVORITE, item.isFavorite),
            ) + item.toAttributes(),
    )
