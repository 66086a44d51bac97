// Stand-in for Compose's internal long-press drag lambda (lost name app.textdrag.TextDragHandler):
// hands each drag movement to the observer and consumes the change.
package app.textdrag

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange

class TextDragHandler(private val observer: TextDragObserver, private val kind: Int) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        observer.onDrag(change.positionChange())
        change.consume()
    }
}
