/*
 * Watches stylus and eraser gestures and, when one drags far enough soon enough after touching
 * down, asks the owner's callback whether to take the gesture over. Each gesture runs in three
 * stages: wait for an unconsumed down, wait for movement past the handwriting slop before the
 * long-press timeout, then consume every further change of that pointer. Other pointer types, and
 * gestures that stop early, are left unconsumed for other handlers.
 */
package app.compose.focus

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

private class VisibilityCollectorSuspend(private val owner: TextFieldFocusNode) {
    suspend fun `invoke`(source: PointerInputScope) {
        source.awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
            // Finger and mouse touches end the gesture here without consuming anything.
            if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) return@awaitEachGesture

            val isInBounds = down.position.x >= 0f &&
                down.position.x < size.width &&
                down.position.y >= 0f &&
                down.position.y < size.height
            // When the owner is focused or the touch lands inside the bounds, events are read in
            // the Initial pass, so this handler sees them before its children. Otherwise the Main
            // pass lets children react first.
            val pass = when {
                owner.focused || isInBounds -> PointerEventPass.Initial
                else -> PointerEventPass.Main
            }

            // Wait until the pointer moves beyond the slop before the timeout, or give up
            var dragChange: PointerInputChange?
            while (true) {
                val event = awaitPointerEvent(pass)
                val change = event.changes.firstOrNull {
                    !it.isConsumed && it.id == down.id && it.pressed
                }
                // The pointer was lifted or another handler consumed it, so the gesture is not
                // claimed.
                if (change == null) {
                    dragChange = null
                    break
                }
                // With a down at 1000 ms, a change at 1500 ms and a 400 ms timeout, 500 >= 400
                // stops the wait, so a long press never becomes a drag.
                if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) {
                    dragChange = null
                    break
                }
                if ((change.position - down.position).getDistance() > viewConfiguration.handwritingSlop) {
                    dragChange = change
                    break
                }
            }

            // A null or false answer from the callback leaves the drag change unconsumed.
            if (dragChange == null || owner.callback() != true) return@awaitEachGesture
            dragChange.consume()

            // Consume the rest of this pointer's gesture
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val change = event.changes.firstOrNull {
                    !it.isConsumed && it.id == down.id && it.pressed
                } ?: return@awaitEachGesture
                change.consume()
            }
        }
    }
}
