/*
 * Wraps a one-argument callback so each incoming event updates an observable state and reaches the
 * callback, with the type number picking how the event is cast, filtered or translated first.
 */
package app.compose.lambda

import runtime.ComposeBooleanState
import comparison.state.OnSearchContentChangedEvent
import textinput.TextFieldContent
import validation.InputPattern

/**
 * Writes the received value into [state] and forwards it to [callback]; [type] selects the handling.
 */
class StateUpdateCallback(
    public val type: Int,
    public val state: ComposeBooleanState,
    public val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    public override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                // Type 0 stores the string unchanged and forwards the same string.
                val newValue = event as String
                state.value = newValue;
                (callback)(newValue);
            }
            1 -> {
                // Type 1 stores the whole text-field content, but the callback only gets a
                // search-changed event built from its plain text.
                val newValue = event as TextFieldContent
                state.value = newValue;
                (callback)(OnSearchContentChangedEvent(newValue.annotated.text));
            }
            2 -> {
                val value = event as String
                // Non-empty input that fails the shared pattern is dropped without touching state
                // or callback. Empty input always passes. Accepted text is cut to 19 characters,
                // so a 25-character match keeps its first 19.
                if (value.length != 0 && !InputPattern.shared.matches(value)) {
                } else {
                    val filtered = value.take(19)
                    state.value = filtered;
                    (callback)(state.value as String)
                }
            }

            3 -> {
                (callback)(event as Int)
                state.value = false
            }

            else -> {
                (callback)(event as Int)
                state.value = false
            }
        }
    }

}
