package app.keyevent

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources10.StringResourceIds

/**
 * Composables under the lost name app.keyevent.ContinuationHelper (an R8 bundle); only the members
 * the built callers use.
 */
object ContinuationHelper {

    /**
     * Asks the user to confirm the sign-out (account2.AccountPageKt shows it while the view model's
     * logging-out flag is up): confirming runs [onConfirm], cancelling or leaving runs [onDismiss].
     * Guess: the lost dialog's layout and texts (the account's log-out title, the common cancel).
     */
    @Composable
    fun LogoutConfirmationDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(StringResourceIds.my_account_logout_title)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(StringResourceIds.common_cancel)) } },
            title = { Text(stringResource(StringResourceIds.my_account_logout_title)) },
            modifier = modifier ?: Modifier,
        )
    }
}
