/*
 * Turns each collected set of update password errors into the three field messages of the view
 * model's state, fetching each text from owner.getErrorMessage.
 */
package authpassword

import com.jalnerio.data.models.authentication.UpdatePasswordError
import kotlinx.coroutines.flow.update

class PasswordErrorCollector(private val owner: UpdatePasswordViewModel) :
    suspend (MutableSet<UpdatePasswordError>) -> Unit {
    /**
     * NewPasswordValidationFailed is shown under the confirmation field, not under the new
     * password field.
     */
    override suspend fun invoke(errors: MutableSet<UpdatePasswordError>) {
        // Fields whose error is absent get null, so an empty set clears every message.
        // Retries until the state update is applied atomically.
        owner.state.update { state ->
            val confirmError = if (errors.contains(UpdatePasswordError.NewPasswordValidationFailed)) {
                owner.getErrorMessage(UpdatePasswordError.NewPasswordValidationFailed)
            } else {
                null
            }
            val oldError = if (errors.contains(UpdatePasswordError.BadOldPasswordError)) {
                owner.getErrorMessage(UpdatePasswordError.BadOldPasswordError)
            } else {
                null
            }
            // WeakNewPassword takes priority: with both it and OldNewPasswordIdentical in the set,
            // only the weak password message is shown.
            val newError = when {
                errors.contains(UpdatePasswordError.WeakNewPassword) ->
                    owner.getErrorMessage(UpdatePasswordError.WeakNewPassword)
                errors.contains(UpdatePasswordError.OldNewPasswordIdentical) ->
                    owner.getErrorMessage(UpdatePasswordError.OldNewPasswordIdentical)
                else -> null
            }
            state.copy(
                oldPasswordError = oldError,
                newPasswordError = newError,
                confirmPasswordError = confirmError
            )
        }
    }
}
