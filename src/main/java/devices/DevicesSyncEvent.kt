/*
 * A screen-view event for the device scan screen under the devices category.
 */
package devices

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.FlowOrigin
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import analytics.core.AnalyticsEvent

/**
 * Only the journey varies between instances; the JOURNEY parameter holds its value rather than the
 * FlowOrigin itself.
 */
data class DevicesSyncEvent(
    val journey: FlowOrigin,
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_CATEGORY,
            ScreenName.DEVICES.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.SCREEN_NAME,
            AppScreen.DEVICE_SCAN.value
        ),
        AnalyticsParameter(
            AnalyticsProperty.JOURNEY,
            journey.value
        )
    )
),
    AnalyticsEvent
