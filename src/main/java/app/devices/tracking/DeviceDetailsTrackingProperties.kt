/*
 * Holds one shared, prebuilt tap event for a trade-in tap on the device details screen, tagged
 * with tap name DEVICE_TRADE_IN, screen category DEVICES and screen name DEVICE_DETAILS.
 */
package app.devices.tracking

import analytics.core.AnalyticsEvent
import analytics.events2.TapEvent
import app.params.AnalyticsParameter
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent

class DeviceDetailsTrackingProperties(properties: List<AnalyticsParameter>) : TapEvent(properties), AnalyticsEvent {
    companion object {
        @JvmField
        val properties2: DeviceDetailsTrackingProperties = DeviceDetailsTrackingProperties(
            listOf(
                AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.DEVICE_TRADE_IN.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.DEVICES.value),
                AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.DEVICE_DETAILS.value)
            )
        )
    }
}
