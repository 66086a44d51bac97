package authpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.components.AppTextField
import app.ui.R
import revolvebutton.RevolveButton

/**
 * The update password form: the current, new and confirmation fields, each with the error of
 * [state] under it, and the save button of [state]. Every edit is sent to [onEvent] with the
 * field's full text. Guess: the lost screen's layout (a plain column) is not shown by any caller.
 */
@Composable
fun UpdatePasswordScreen(state: UpdatePasswordScreenState, onEvent: (UpdatePasswordEvent) -> Unit) {
    var current by remember { mutableStateOf("") }
    var new by remember { mutableStateOf("") }
    var confirmation by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        PasswordField(current, stringResource(R.string.my_account_update_password_actual_hint), state.oldPasswordError) {
            current = it
            onEvent(OnCurrentPasswordChanged(it))
        }
        PasswordField(new, stringResource(R.string.my_account_update_password_new_hint), state.newPasswordError) {
            new = it
            onEvent(OnNewPasswordChanged(it))
        }
        PasswordField(confirmation, stringResource(R.string.my_account_update_password_confirmation_hint), state.confirmPasswordError) {
            confirmation = it
            onEvent(OnConfirmationPasswordChanged(it))
        }
        RevolveButton(state.button, Modifier.fillMaxWidth())
    }
}

/** A masked password field showing [error] under it when not null. */
@Composable
private fun PasswordField(value: String, hint: String, error: String?, onValueChange: (String) -> Unit) {
    AppTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        hint = hint,
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = PasswordVisualTransformation(),
    )
}
