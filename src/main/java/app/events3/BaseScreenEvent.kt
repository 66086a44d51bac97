/*
 * Base for tap events that put a home screen category entry ahead of the subclass's parameters.
 */
package app.events3

import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

abstract class BaseScreenEvent(
    properties: List<AnalyticsParameter>,
) : TapEvent(
    mutableListOf(
        AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HOME.value),
    ).apply {
        /**
         * Appended after the category entry, so that entry stays first and the subclass order is
         * kept.
         */
        addAll(properties)
    },
)
