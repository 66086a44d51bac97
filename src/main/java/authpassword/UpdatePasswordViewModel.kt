/*
 * ViewModel for the update password screen that turns field edits into changes on the use case.
 * onEvent stores each typed value on the use case, adds or removes the matching
 * UpdatePasswordError and asks it to revalidate. The init block collects the use case's
 * submit-enabled and error flows in viewModelScope, through collectors built with this instance.
 * getErrorMessage turns each error into localized text, and the submitPassword extension drives
 * the actual submit.
 */
package authpassword

import android.content.res.Resources
import analytics.events.UpdatePasswordScreenEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.authentication.password.UpdatePasswordUseCase
import app.pricefilter.ErrorHandler
import app.revolve.button.RevolveButtonState
import app.ui.R
import com.jalnerio.data.models.authentication.UpdatePasswordError
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.viewModelScope
import validation.isStrong

class UpdatePasswordViewModel(
    val resources: Resources,
    val useCase: UpdatePasswordUseCase,
    override val analytics: AnalyticsRouter
) : BaseViewModel() {

    /**
     * loadingState and formEvents reach the base interfaces through getLoadingState and
     * getHostStore.
     */
    val loadingState = MutableLiveData<Boolean>()
    val formEvents = MutableLiveData<Any?>()
    override fun getLoadingState(): LiveData<*> = loadingState
    override fun getHostStore(): LiveData<*> = formEvents

    /**
     * The initial state has a save button labelled from resources, a click handler that does
     * nothing, and no field errors.
     */
    val state = MutableStateFlow(
        value = UpdatePasswordScreenState(
            button = RevolveButtonState(
                text = resources.getString(R.string.form_save_action),
                onClick = { }
            ),
            oldPasswordError = null,
            newPasswordError = null,
            confirmPasswordError = null
        )
    )

    override val stateFlow = state

    override fun onEvent(event: UpdatePasswordEvent) {
        when (event) {
            is OnCurrentPasswordChanged -> {
                val vm = useCase as app.authentication.password.UpdatePasswordViewModel
                vm.currentPassword = event.value
                vm.validatePasswords()
                // The two errors tied to the old password are removed after validation, regardless
                // of what validatePasswords decided.
                vm.removeError(UpdatePasswordError.BadOldPasswordError)
                vm.removeError(UpdatePasswordError.OldNewPasswordIdentical)
            }

            is OnNewPasswordChanged -> {
                val vm = useCase as app.authentication.password.UpdatePasswordViewModel
                val newPassword = event.value
                vm.newPassword = newPassword
                
                // An empty new password clears only the weak error and leaves any mismatch error
                // in place. With new "abc1" and confirmation "", no mismatch error is added,
                // because the mismatch check also needs a non-empty confirmation.
                if (newPassword.isNotEmpty()) {
                    if (!isStrong(newPassword)) {
                        vm.addError(UpdatePasswordError.WeakNewPassword)
                    } else {
                        vm.removeError(UpdatePasswordError.WeakNewPassword)
                    }

                    if (newPassword != vm.confirmPassword && vm.confirmPassword.isNotEmpty()) {
                        vm.addError(UpdatePasswordError.NewPasswordValidationFailed)
                    } else {
                        vm.removeError(UpdatePasswordError.NewPasswordValidationFailed)
                    }
                } else {
                    vm.removeError(UpdatePasswordError.WeakNewPassword)
                }
                
                vm.validatePasswords()
            }

            is OnConfirmationPasswordChanged -> {
                val vm = useCase as app.authentication.password.UpdatePasswordViewModel
                val confirmPassword = event.value
                vm.confirmPassword = confirmPassword
                
                // An empty confirmation always clears the mismatch error. A non-empty one that
                // differs from newPassword, such as "x" against "xy", adds it.
                if (confirmPassword != vm.newPassword && confirmPassword.isNotEmpty()) {
                    vm.addError(UpdatePasswordError.NewPasswordValidationFailed)
                } else {
                    vm.removeError(UpdatePasswordError.NewPasswordValidationFailed)
                }
                
                vm.validatePasswords()
            }

            // Reset is matched as an object value and hands resultMessage to restoreInstance with
            // no parcelable.
            Reset -> restoreInstance(resultMessage, null)
        }
    }

    val resultMessage: MutableLiveData<Any?> = MutableLiveData()

    override fun getScreenEvent(): ScreenViewEvent? = UpdatePasswordScreenEvent

    val actionHandler = ErrorHandler(viewModel = this)

    /**
     * This block sits after every property initializer, so actionHandler, state and resultMessage
     * already exist when the collectors receive this. Both collections end when viewModelScope is
     * cancelled.
     */
    init {
        val vm = useCase as app.authentication.password.UpdatePasswordViewModel
        vm.isSubmitEnabled.onEach(BooleanFlowCollector(this)).launchIn(viewModelScope)
        vm.passwordErrors.onEach(PasswordErrorCollector(this)).launchIn(viewModelScope)
    }

    /**
     * The when covers the four UpdatePasswordError cases listed, mapping each to one string
     * resource.
     */
    fun getErrorMessage(error: UpdatePasswordError): String {
        val messageRes = when (error) {
            UpdatePasswordError.BadOldPasswordError -> R.string.my_account_update_password_error_bad_old_password
            UpdatePasswordError.OldNewPasswordIdentical -> R.string.my_account_update_password_error_old_new_identical
            UpdatePasswordError.WeakNewPassword -> R.string.my_account_update_password_error_new_password_weak
            UpdatePasswordError.NewPasswordValidationFailed -> R.string.my_account_update_password_error_confirmation_not_match
        }
        return resources.getString(messageRes)
    }

}
