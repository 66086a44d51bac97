/*
 * Screen-view analytics event for the buyback banking screen, carrying its parameters and marked
 * trackable.
 */
package buyback8

import analytics.events2.ScreenViewEvent
import app.tracking.TrackedEvent as TrackableEvent
import app.params.AnalyticsParameter

data class BuybackBankingScreenEvent(
    val screenEventProperties: List<AnalyticsParameter>
) : ScreenViewEvent(screenEventProperties), TrackableEvent
