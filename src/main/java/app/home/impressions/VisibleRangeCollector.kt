/*
 * Finds which list rows have come into view since the last check and emits each one into the
 * tracker's events after a delay, but only if it is still on screen. It reads and updates the
 * first and last positions stored on the tracker, so checks that run one after another share that
 * state.
 */
package app.home.impressions

import com.google.android.gms.internal.measurement.O1_2
import kotlinx.coroutines.delay

internal class VisibleRangeCollector(private val visibilityTracker: VisibilityTracker) {

    suspend fun visibleRange() {
        if (!O1_2.B(visibilityTracker.internalRecyclerView)) return

        val lm = visibilityTracker.layoutManager.value
        val firstVisibleElement = lm.findFirstVisibleItemPosition()
        val lastVisibleElement = lm.findLastVisibleItemPosition()

        if ((firstVisibleElement != visibilityTracker.lastFirstVisible) || (lastVisibleElement != visibilityTracker.lastLastVisible)) {
            val newVisible = (firstVisibleElement..lastVisibleElement)
            val previousVisible = (visibilityTracker.lastFirstVisible..visibilityTracker.lastLastVisible)
            // Example: stored 0..3 and now 2..5 gives 4 and 5; after a reset to -1..-1, every row
            // from first to last counts.
            val goneNow = newVisible.filter { it !in previousVisible }
            // The range is stored before the delays, so a check that starts in the meantime
            // compares against the new range.
            visibilityTracker.lastFirstVisible = firstVisibleElement
            visibilityTracker.lastLastVisible = lastVisibleElement
            goneNow.forEach { navigationIdentifier ->
                // Debounce
                delay(visibilityTracker.delayMillis)
                // Positions are read again after each delay; a row that has scrolled away is
                // skipped.
                if (navigationIdentifier !in
                    (
                            visibilityTracker.layoutManager.value.findFirstVisibleItemPosition()..
                                    visibilityTracker.layoutManager.value.findLastVisibleItemPosition()
                            )
                ) return@forEach // If after delay is still visible send event
                if (O1_2.B(visibilityTracker.internalRecyclerView)) {
                    visibilityTracker.events.emit(navigationIdentifier)
                }
            }
        }
    }
}
