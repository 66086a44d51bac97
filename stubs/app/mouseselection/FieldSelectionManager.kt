// Stand-in for Compose's internal TextFieldSelectionManager as the mouse selection observer uses
// it (no public equivalent in foundation 1.7). Only the members the callers use.
package app.mouseselection

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue

class FieldSelectionManager {
    /** The field's layout state; layoutResult gives the current layout or null before layout. */
    class State {
        var layoutResult: () -> TextLayoutResult? = { null }
    }

    var enabled = true
    var value = TextFieldValue()
    var state: State? = null
    var focusTarget: FocusRequester? = null
    var dragBeginPosition = Offset.Zero
    var previousRawDragOffset = -1
    var inSelectionMode = false
        private set

    fun isEnabled(): Boolean = enabled

    fun currentValue(): TextFieldValue = value

    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        inSelectionMode = showFloatingToolbar || inSelectionMode
    }
}
