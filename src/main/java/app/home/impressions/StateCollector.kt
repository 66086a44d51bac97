/*
 * Handles integers from a flow for one VisibilityTracker, either passing each one on or starting a
 * new visible-range check.
 */
package app.home.impressions

import com.google.android.gms.internal.measurement.O1_2
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 forwards visible positions to the callback, any other kind re-checks the visible range.
internal class StateCollector(
    private val visibilityTracker: VisibilityTracker,
    private val kind: Int,
) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        when (kind) {
            // If no callback is set, the value is dropped.
            0 -> visibilityTracker.callback?.accept(value)
            else -> {
                // Resetting to -1 makes the next range check count every visible row as new.
                if (!O1_2.B(visibilityTracker.internalRecyclerView)) {
                    visibilityTracker.lastFirstVisible = -1
                    visibilityTracker.lastLastVisible = -1
                }
                // Returns a null job and skips the check when the list has no lifecycle owner.
                visibilityTracker.launchInLifecycle { VisibleRangeCollector(visibilityTracker).visibleRange() }
            }
        }
    }
}
