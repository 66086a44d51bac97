/*
 * Builds a coroutine lambda that flings scrollLogic along its orientation, going through
 * overscroll only when one is set and either scroll direction is open.
 */
package app.dispatch

import app.units.FlingVelocity
import kotlinx.coroutines.CoroutineScope

internal fun AdjustableSize.refreshLayout(velocity: FlingVelocity): suspend CoroutineScope.() -> Unit = {
    val logic = scrollLogic
    // Only the component along the scroll orientation is kept.
    val adjustedVelocity =
        if (logic.orientation == OneState.Horizontal) velocity.copy(y = 0f) else velocity.copy(x = 0f)
    val performFling: suspend (FlingVelocity) -> FlingVelocity = { logic.performFling(it) }
    val overscroll = logic.overscroll

    if (overscroll != null && (logic.state.canScrollForward || logic.state.canScrollBackward)) {
        // Overscroll gets both the trimmed velocity and performFling.
        overscroll.applyToFling(adjustedVelocity, performFling)
    } else {
        // With no overscroll, or when neither direction can scroll, the fling runs directly.
        performFling(adjustedVelocity)
    }
}
