/*
 * Works as a semantics block that sets the error message on a node only while it is in error and
 * not focused; in every other case it adds nothing.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.error

class ErrorSemanticsSetter(
    private val message: String,
    private val isError: Boolean,
    private val isFocused: Boolean,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Add error semantics only when invalid, not actively focused
        if (isError && !isFocused) {
            receiver.error(message)
        }
    }
}
