/*
 * Answers an Android scroll-capture request by choosing one scrollable candidate from request.root
 * and handing a ScrollCaptureTarget for it to the consumer. Candidates are sorted by depth and
 * then viewport height, and the last one is taken. The target carries three things: the
 * candidate's bounds in its root, its viewport top-left, and a callback tied to a new coroutine
 * scope.
 */
package app.scroll

import android.graphics.Point
import android.view.ScrollCaptureTarget
import android.view.View
import app.capture.ScrollCaptureRequest
import app.collections.GrowableArray
import app.common.AddressOrigin
import app.coroutines.CoroutineLauncher
import app.geometry.roundToIntRect
import app.layout.ProblemSource
import app.semantics.visitScrollCandidates
import app.state.ComposeDefaults
import app.state.Composables
import app.task.ResolveMarketContinuation
import java.util.function.Consumer
import kotlin.coroutines.CoroutineContext

class ScrollCaptureHelper {

    val enabledFlow = Composables.mutableStateOf(false, ComposeDefaults.equalityPolicy)

    fun requestScrollCapture(
        view: View,
        request: ScrollCaptureRequest,
        context: CoroutineContext,
        consumer: Consumer<ScrollCaptureTarget>,
    ) {
        // The array starts with room for 16 entries and grows as candidates are added.
        val candidates = GrowableArray(arrayOfNulls<ScrollCandidate>(16))
        visitScrollCandidates(request.root) { candidates.add(it) }
        // The sort is ascending, so the last entry is the deepest, with the tallest viewport
        // breaking ties. For depths 1, 2, 2 with heights 300, 100, 500, the pick is depth 2,
        // height 500.
        candidates.sortWith(compareBy({ it.depth }, { it.viewportBounds.height }))
        // When there are no candidates the method returns without calling the consumer, so no
        // target is offered.
        val candidate = (if (candidates.isEmpty()) null else candidates.content[candidates.size - 1]) ?: return
        val coroutineScope = CoroutineLauncher.createScope(context)
        val callback = AddressFormContract(candidate.node, candidate.viewportBounds, coroutineScope, this)
        val coordinates = candidate.coordinates
        val boundsInRoot = ProblemSource.findRoot(coordinates).boundsOf(coordinates, true)
        // The top-left offset packs x into the high and y into the low 32 bits.
        val topLeft = candidate.viewportBounds.topLeft
        // For example, a topLeft of (10L shl 32) or 20 unpacks to Point(10, 20).
        val target = ResolveMarketContinuation.createTarget(
            view,
            AddressOrigin.toAndroidRect(roundToIntRect(boundsInRoot)),
            Point((topLeft shr 32).toInt(), (topLeft and 0xffffffffL).toInt()),
            callback,
        )
        // scrollBounds is set after creation, using the viewport bounds rather than the
        // root-relative bounds.
        target.scrollBounds = AddressOrigin.toAndroidRect(candidate.viewportBounds)
        consumer.accept(target)
    }
}
