/*
 * Tap event for choosing a suggested category, built on BaseScreenEvent so the home category comes
 * first, followed by category, screen name, tap name and card type.
 */
package app.events3

import analytics.core.AnalyticsEvent
import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.UiActionEvent
import app.params.AnalyticsParams

class SuggestionCategoryEvent(
    categoryName: String,
    screenName: AppScreen = AppScreen.HOME,
    position: Int? = null,
    blockIdentifier: String? = null,
) : BaseScreenEvent(
    listOf(
        AnalyticsParams.category(categoryName),
        AnalyticsParams.screenName(screenName),
        AnalyticsParams.tapName(UiActionEvent.SUGGESTION_CATEGORY),
        AnalyticsParams.cardType(HomeCardType.HOME_CARD_PRODUCT_CATEGORIES),
    ).toMutableList().apply {
        /**
         * Position and block identifier are each optional and appended in this order, so four to
         * six entries follow the screen category.
         */
        if(position != null) {
            add(AnalyticsParams.position(position))
        }
        if(blockIdentifier != null) {
            add(AnalyticsParams.blockIdentifier(blockIdentifier))
        }
    }
), AnalyticsEvent
