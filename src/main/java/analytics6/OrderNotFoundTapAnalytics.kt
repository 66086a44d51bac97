/*
 * Describes one fixed tap event as a singleton holding three parameters: the orders screen
 * category, the orders screen name and the ORDER_NOT_FOUND tap name.
 */
package analytics6

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

object OrderNotFoundTapAnalytics : TapEvent(
	listOf(
		AnalyticsParameter(
			parameterName = AnalyticsProperty.SCREEN_CATEGORY,
			value = ScreenName.ORDERS.value
		),
		AnalyticsParameter(
			parameterName = AnalyticsProperty.SCREEN_NAME,
			value = AppScreen.ORDERS.value
		),
		AnalyticsParameter(
			parameterName = AnalyticsProperty.TAP_NAME,
			value = UiActionEvent.ORDER_NOT_FOUND.value
		),
	)
)
