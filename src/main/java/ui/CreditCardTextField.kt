package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.ui.CreditCardField
import app.ui.CreditCardTextFieldUiState

/**
 * The card number field that CreditCardInputLayout hosts: the app's CreditCardField, reporting
 * [onFocusIsLost] each time the field loses the focus it had (not on the first, unfocused pass).
 */
@Composable
fun CreditCardTextField(
    state: CreditCardTextFieldUiState,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit,
    onFocusIsLost: () -> Unit,
) {
    var hadFocus by remember { mutableStateOf(false) }
    CreditCardField(
        state = state,
        modifier = Modifier.onFocusChanged {
            if (it.isFocused) {
                hadFocus = true
            } else if (hadFocus) {
                hadFocus = false
                onFocusIsLost()
            }
        },
        onFocus = {},
        onNext = onNext,
        onValueChange = onValueChange,
    )
}
