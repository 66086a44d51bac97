/*
 * Feeds the tracker's position events, through x_2.n and n_2, to a kind 0 StateCollector.
 */
package app.home.impressions

import HR.n_2
import HR.x_2

internal class EventCollector(private val visibilityTracker: VisibilityTracker) {

    suspend fun events() = x_2.n(n_2(4, visibilityTracker.events)).collect(StateCollector(visibilityTracker, 0))
}
