/*
 * Acts as the onValueChange callback for a TextFieldValue-based field. Every incoming value,
 * including selection-only changes, is stored in textFieldValueState, while the String callback
 * fires only when the text differs from lastTextValue. lastTextValue is shared state overwritten
 * on every call, so each comparison is against the text from the previous call. Both kind branches
 * run the same steps.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Stores the new field value and notifies the caller only when the text changed
class TextChangeHandler(
    private val onValueChange: (String) -> Unit,
    private val textFieldValueState: MutableState<TextFieldValue>,
    private val lastTextValue: MutableState<String>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(newTextFieldValueState: TextFieldValue) {
        when (kind) {
            0 -> {
                // Stored before the text check so cursor and composition changes are kept even
                // when no callback fires.
                textFieldValueState.value = newTextFieldValueState
                // Compared before lastTextValue is overwritten: with "12" stored, a cursor move on
                // "12" triggers nothing, while "123" calls onValueChange("123").
                val textUnchanged = lastTextValue.value == newTextFieldValueState.text
                lastTextValue.value = newTextFieldValueState.text
                if (!textUnchanged) onValueChange(newTextFieldValueState.text)
            }

            else -> {
                textFieldValueState.value = newTextFieldValueState
                val textUnchanged = lastTextValue.value == newTextFieldValueState.text
                lastTextValue.value = newTextFieldValueState.text
                if (!textUnchanged) onValueChange(newTextFieldValueState.text)
            }
        }
    }
}
