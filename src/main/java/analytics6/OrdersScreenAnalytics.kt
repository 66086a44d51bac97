/*
 * Describes the orders screen-view event as a singleton with two parameters, category and screen
 * name, both taken from the ORDERS constants.
 */
package analytics6

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

object OrdersScreenAnalytics : ScreenViewEvent(
	listOf(
		AnalyticsParameter(
			parameterName = AnalyticsProperty.SCREEN_CATEGORY,
			value = ScreenName.ORDERS.value
		),
		AnalyticsParameter(
			parameterName = AnalyticsProperty.SCREEN_NAME,
			value = AppScreen.ORDERS.value
		),
	)
)
