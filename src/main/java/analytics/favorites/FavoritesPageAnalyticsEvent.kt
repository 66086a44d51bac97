/*
 * Builds the screen-view analytics event for the favorites page. It hands ScreenViewEvent three
 * parameters in a fixed order: the favorites screen name, the caller's favorites count and the
 * my-account screen category.
 */
package analytics.favorites

import analytics.events2.ScreenViewEvent
import analytics.core.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * The favorites count is passed through unchanged, so a zero or negative value reaches the event
 * as given.
 */
class FavoritesPageAnalyticsEvent(
    favoritesCount: Int,
) : ScreenViewEvent(
        listOf(
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_NAME,
                value = AppScreen.FAVORITES_PAGE.value,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.FAVORITES_COUNT,
                value = favoritesCount,
            ),
            AnalyticsParameter(
                parameterName = AnalyticsProperty.SCREEN_CATEGORY,
                value = ScreenName.MY_ACCOUNT.value,
            ),
        ),
    ),
    AnalyticsEvent
