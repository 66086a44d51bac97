/*
 * Describes a product categories card on the home screen as five fixed parameters for
 * AbstractListWrapper: screen category, screen name, block identifier, card type and position.
 */
package app.events3

import app.analytics8.AppScreen
import app.analytics8.HomeCardType
import app.analytics8.ScreenName
import app.params.AnalyticsParams

data class CategoriesBlockEvent(
    val position: Int,
    val blockIdentifier: String
) : AbstractListWrapper(
    listOf(
        AnalyticsParams.screenCategory(ScreenName.HOME),
        AnalyticsParams.screenName(AppScreen.HOME),
        AnalyticsParams.blockIdentifier(blockIdentifier),
        AnalyticsParams.cardType(HomeCardType.HOME_CARD_PRODUCT_CATEGORIES),
        AnalyticsParams.position(position)
    )
)
