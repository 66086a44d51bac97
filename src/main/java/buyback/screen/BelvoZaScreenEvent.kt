package buyback.screen

import analytics.events2.ScreenViewEvent
import screentracking.TrackableScreenEvent

/**
 * Carries the raw screen properties to the generic screen view event and marks it as trackable.
 */
data class BelvoZaScreenEvent(
    val screenEventProperties: List<Any?>
) : ScreenViewEvent(screenEventProperties), TrackableScreenEvent
