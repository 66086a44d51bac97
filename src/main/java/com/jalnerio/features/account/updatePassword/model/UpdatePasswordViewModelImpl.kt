/*
 * Drives the update-password form by passing each text field to the use case and turning what the
 * use case reports back into screen state. The use case's error collection is mapped into three
 * per-field messages, and each message feeds one MediatorLiveData. Its canSubmit stream switches
 * the save button held in formState on and off. The init block sets the screen title and the
 * button's starting state from string resources.
 */
package com.jalnerio.features.account.updatePassword.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import buttons.SaveButtonState
import com.jalnerio.data.models.authentication.UpdatePasswordError
import event.SingleUseEvent as Event
import kotlinx.coroutines.CoroutineExceptionHandler
import localization.R
import app.logging.util.LogCategories as LogCategory
import app.logging.util.AppLogger as Logger
import navigation.NavigationCommand
import passwordupdate.UpdatePasswordUseCase
import routes.Route
import screens.UpdatePasswordScreen
import tracking.Analytics
import tracking.ScreenEvent
import uistate.SnackbarMessage

class UpdatePasswordViewModelImpl(
    private val res: Resources,
    private val useCase: UpdatePasswordUseCase,
    override val analytics: Analytics,
) : UpdatePasswordViewModel() {

    /**
     * Backs requests and holds the localized screen title, which is written once in init.
     */
    private val title = MutableLiveData<String>()
    /**
     * Save-button state, kept as a mediator so the canSubmit stream can update it; the error
     * handler also writes to it to turn off loading.
     */
    private val formState = MediatorLiveData<SaveButtonState>()

    private val routeEvents = MutableLiveData<Event<Route>>()
    private val snackbarMessages = MutableLiveData<Event<SnackbarMessage>>()

    override val requests: LiveData<String>
        get() = title

    override val result: LiveData<SaveButtonState>
        get() = formState

    override val snackbarEvents: LiveData<*>
        get() = snackbarMessages

    override val navigationEvents: LiveData<Event<Route>>
        get() = routeEvents

    /**
     * Emits the bad-old-password text when the current error set contains that error and null
     * otherwise, so an emitted null clears the message.
     */
    private val badOldPasswordMessage = useCase.errors().map {
        if (it.contains(UpdatePasswordError.BadOldPasswordError)) {
            UpdatePasswordError.BadOldPasswordError.resolveErrorText()
        } else {
            null
        }
    }

    /**
     * WeakNewPassword is checked first, so a set holding both WeakNewPassword and
     * OldNewPasswordIdentical yields only the weak-password text.
     */
    private val weakPasswordMessage = useCase.errors().map {
        when {
            it.contains(UpdatePasswordError.WeakNewPassword) ->
                UpdatePasswordError.WeakNewPassword.resolveErrorText()
            it.contains(UpdatePasswordError.OldNewPasswordIdentical) ->
                UpdatePasswordError.OldNewPasswordIdentical.resolveErrorText()
            else -> null
        }
    }

    /**
     * Maps the validation failure to the confirmation-mismatch text, which confirmState carries.
     */
    private val validationFailedMessage = useCase.errors().map {
        if (it.contains(UpdatePasswordError.NewPasswordValidationFailed)) {
            UpdatePasswordError.NewPasswordValidationFailed.resolveErrorText()
        } else {
            null
        }
    }

    /**
     * Its only source here is the bad-old-password message, so it shows that error and nothing
     * else.
     */
    override val emailState: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(badOldPasswordMessage) { value = it }
    }

    override val passwordState: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(weakPasswordMessage) { value = it }
    }

    override val confirmState: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        addSource(validationFailedMessage) { value = it }
    }

    override val screenEvents: ScreenEvent = UpdatePasswordScreen

    /**
     * The setters only hand the text to the use case; results come back through errors() and
     * canSubmit(), not through return values.
     */
    override fun submitOldPassword(text: String) {
        useCase.updateOldPassword(text)
    }

    override fun setNewPassword(text: String) {
        useCase.updateNewPassword(text)
    }

    override fun setConfirmPassword(text: String) {
        useCase.updateConfirmation(text)
    }

    init {
        title.value = res.getString(R.string.my_account_update_password_title)
        // Starts disabled with a no-op action, so the button is shown before canSubmit first
        // emits.
        formState.value = SaveButtonState(
            isEnabled = false,
            isVisible = true,
            action = {},
            actionText = res.getString(R.string.form_save_action)
        )
        // Each emission copies the current state and replaces the enabled flag and the action
        // together, so the action is rebuilt with the same flag; the value must be set above
        // first, because ?.copy on a null state leaves it null.
        formState.addSource(useCase.canSubmit()) { isEnabled ->
            formState.value = formState.value?.copy(
                isEnabled = isEnabled,
                action = SubmitPasswordAction(enabled = isEnabled, viewModel = this)
            )
        }
    }

    private fun UpdatePasswordError.resolveErrorText(): String {
        // The when is an expression with no else, so every UpdatePasswordError case needs a string
        // here, and a new case will not compile until a branch is added.
        val stringId = when (this) {
            UpdatePasswordError.BadOldPasswordError -> R.string.my_account_update_password_error_bad_old_password
            UpdatePasswordError.OldNewPasswordIdentical -> R.string.my_account_update_password_error_old_new_identical
            UpdatePasswordError.WeakNewPassword -> R.string.my_account_update_password_error_new_password_weak
            UpdatePasswordError.NewPasswordValidationFailed -> R.string.my_account_update_password_error_confirmation_not_match
        }
        return res.getString(stringId)
    }

    override val events = MutableLiveData<Unit>()

    // Reports the failure with a generic form error and ends the loading state of the save button.
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.e(LogCategory.ACCOUNT, throwable)
        val errorText = res.getString(R.string.error_message_request_invalid_form)
        updateCredentials(errorText, "")
        // Copying keeps the other button fields and only turns loading off; if there is no state,
        // the value stays null.
        val state = formState.value
        formState.value = state?.copy(isLoading = false)
    }
}
