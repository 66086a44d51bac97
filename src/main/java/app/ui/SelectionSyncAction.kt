/*
 * Runs as a no-argument callback that writes its captured TextFieldValue into the shared state
 * only when the cursor selection or IME composition range differs, so an equal value causes no
 * state write.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the given value when its selection or composition differs from the stored one
class SelectionSyncAction(
    private val value: TextFieldValue,
    private val state: MutableState<TextFieldValue>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Both branches hold the same check, so any kind value, 0 or not, behaves alike.
        when (kind) {
            0 -> {
                // Text is not compared: a value with new text but the same selection and
                // composition leaves the state as it is.
                if (value.selection != state.value.selection || value.composition != state.value.composition) {
                    state.value = value
                }
            }

            else -> {
                if (value.selection != state.value.selection || value.composition != state.value.composition) {
                    state.value = value
                }
            }
        }
    }
}
