// Stand-in for Compose's internal mouse-selection drag lambda (lost name
// app.dragging.SelectionDragHandler): each drag change extends the selection and is consumed.
package app.dragging

import androidx.compose.ui.input.pointer.PointerInputChange
import app.mouseselection.MouseSelectionObserver
import app.textselection.SelectionModes

class SelectionDragHandler(
    private val observer: MouseSelectionObserver,
    private val kind: Int,
    private val mode: SelectionModes,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        if (observer.updateSelection(observer.manager.currentValue(), change.position, false, mode)) {
            change.consume()
        }
    }
}
