/*
 * Shows a numeric card-number input that keeps its own copy of the text, seeded once from
 * state.value, and passes focus gains, the IME Next action and every edit to the caller's
 * callbacks. The error flag, hint, trailing icon and helper message are read from the state on
 * each composition. Whitespace is stripped only for display; the identity transformation leaves
 * offsets unchanged.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.components.AppTextField

/**
 * Anchored at both ends, so only a non-empty string made wholly of digits matches; "" and "12 34"
 * do not.
 */
val DigitsOnlyRegex = Regex("^\\d+$")

@Composable
fun CreditCardField(
    state: CreditCardTextFieldUiState,
    modifier: Modifier = Modifier,
    onFocus: () -> Unit,
    onNext: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // remember has no key, so a later change to state.value does not reset the text; only the
    // first composition uses it.
    var textFieldValue by remember { mutableStateOf(state.value) }
    // The callback gets the raw edited value with any typed whitespace still in it, while the
    // field shows it stripped: typing a space after "4111" gives onValueChange("4111 ") but
    // displays "4111".
    AppTextField(
        modifier = modifier
            .testTag("CREDIT_CARD_TEXT_FIELD_TEST_TAG")
            .onFocusChanged { if (it.isFocused) onFocus() },
        isError = state.isError,
        // whitespace is never shown in the field
        value = textFieldValue.replace(Regex("\\s"), ""),
        trailingIcon = {
            state.trailingIcon?.let { Icon(painter = painterResource(it), contentDescription = null) }
        },
        hint = state.hint,
        supportingText = {
            state.helperMessage?.let { Text(it) }
        },
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = { onNext() }),
        visualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) },
        onValueChange = { newValue ->
            textFieldValue = newValue
            onValueChange(newValue)
        },
    )
}
