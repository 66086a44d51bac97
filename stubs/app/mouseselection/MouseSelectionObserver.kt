// Stand-in for Compose's internal MouseSelectionObserver of a text field (lost name
// app.mouseselection.MouseSelectionObserver). Only the members the callers use.
package app.mouseselection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.textselection.SelectionModes

class MouseSelectionObserver(val manager: FieldSelectionManager) {
    /**
     * Moves the selection to the offset under position (as start or end), snapping per mode
     * only at character level here. Returns whether the selection changed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun updateSelection(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, mode: SelectionModes): Boolean {
        val layout = manager.state?.layoutResult?.invoke() ?: return false
        val offset = layout.getOffsetForPosition(position)
        val selection = if (isStartOfSelection) TextRange(offset) else TextRange(value.selection.start, offset)
        if (selection == value.selection) return false
        manager.value = value.copy(selection = selection)
        return true
    }
}
