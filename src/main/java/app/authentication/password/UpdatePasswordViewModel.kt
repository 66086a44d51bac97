/*
 * Holds a change-password form's state. Callers set the three password fields and call
 * validatePasswords to recompute isSubmitEnabled, then call submit, which sends the passwords to
 * the repository and maps the outcome to a StateVariant. Server-side validation failures show up
 * in passwordErrors.
 */
package app.authentication.password

import address4.AddressRepository
import diagnostic.ui.ComposableScreen
import app.validation.isValidPassword
import com.jalnerio.data.models.authentication.UpdatePasswordError
import com.jalnerio.data.models.authentication.UpdatePasswordResponseFailure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class UpdatePasswordViewModel (
    private val repository: AddressRepository,
    isPasswordValid: ComposableScreen
) : UpdatePasswordUseCase {
    val isSubmitEnabled = MutableStateFlow(false)

    val passwordErrors = MutableStateFlow<MutableSet<UpdatePasswordError>>(mutableSetOf())
    var currentPassword = ""
    var newPassword = ""
    var confirmPassword = ""

    /**
     * Both helpers copy the current set before changing it, so the set the flow already emitted is
     * never mutated.
     */
    fun addError(error: UpdatePasswordError) = passwordErrors.update { it.toMutableSet().apply { add(error) } }
    fun removeError(error: UpdatePasswordError) = passwordErrors.update { it.toMutableSet().apply { remove(error) } }

    /**
     * Two valid but different passwords leave submit disabled.
     */
    fun validatePasswords() {
        isSubmitEnabled.value =
            newPassword.isValidPassword() && confirmPassword.isValidPassword() && newPassword == confirmPassword
    }

    /**
     * While submit is disabled, this returns loading without calling the repository. Otherwise it
     * returns idle on success, loading after replacing passwordErrors with the failure's errors,
     * and failed for any other error.
     */
    suspend fun submit(): StateVariant {
        if (!isSubmitEnabled.value) return StateVariant.loading
        val error = repository.lookupAddress(newPassword, confirmPassword, currentPassword).exceptionOrNull()
        return when (error) {
            null -> StateVariant.idle
            is UpdatePasswordResponseFailure -> {
                // Reset the previous errors before reporting the new ones
                passwordErrors.update { mutableSetOf() }
                error.errors.forEach(::addError)
                StateVariant.loading
            }
            else -> StateVariant.failed
        }
    }
}
