/*
 * A single function object whose behaviour is fixed by kind, with all kinds sharing one
 * MutableState. Kinds 0 and 1 store a Boolean. Kind 2 reads the state as a list and emits an
 * ItemRow per entry. Any other kind flags text overflow.
 */
package app.cart.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class TotalsHeaderComposable(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as Boolean
            1 -> state.value = value as Boolean
            2 -> {
                val entries = state.value as List<Any?>
                (value as LazyListScope).items(entries) { entry ->
                    ItemRow(entry)
                }
            }
            else -> {
                val textLayoutResult = value as TextLayoutResult
                // Marks the text as overflowing when line index 7 is cut with an ellipsis
                if (textLayoutResult.lineCount > 7 && textLayoutResult.isLineEllipsized(7)) {
                    state.value = true
                }
            }
        }
    }
}
