/*
 * Records a tap on the START_ANOTHER_DEVICE action, tied to the shake reveal screen, as a fixed
 * tap analytics event.
 */
package app.buyback.analytics

import analytics.core.AnalyticsEvent
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.UiActionEvent
import app.params.AnalyticsParameter

/**
 * Its parameters are the tap name then the screen name, with no screen category; the single data
 * object instance is reused for every tap.
 */
data object StarAnotherDeviceTapEvent : TapEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.TAP_NAME,
            value = UiActionEvent.START_ANOTHER_DEVICE.value,
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.SHAKE_REVEAL.value,
        ),
    ),
),
    AnalyticsEvent
