/*
 * Each refresh event makes a kind 1 StateCollector re-check the tracker's visible range.
 */
package app.home.impressions

internal class SharedFlowCollector(
    private val refreshSource: VisibilityRefreshSource,
    private val visibilityTracker: VisibilityTracker,
) {

    suspend fun setState() = refreshSource.refreshEvents.collect(StateCollector(visibilityTracker, 1))
}
