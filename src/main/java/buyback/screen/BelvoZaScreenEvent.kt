/*
 * Screen-view event whose property list is passed to ScreenViewEvent; it is also a tracked event.
 */
package buyback.screen

import analytics.events2.ScreenViewEvent
import app.params.AnalyticsParameter
import app.tracking.TrackedEvent as TrackableScreenEvent

data class BelvoZaScreenEvent(
    val screenEventProperties: List<Any?>
) : ScreenViewEvent(screenEventProperties as List<AnalyticsParameter>), TrackableScreenEvent
