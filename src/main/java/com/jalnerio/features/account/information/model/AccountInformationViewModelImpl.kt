/*
 * Backs the account information form. On creation it loads the stored account data into the field
 * LiveData and sets up the save button. After that it passes each user edit to the use case. Each
 * field's error text comes from mapping the use case's form error set to a localized string. The
 * save button's enabled flag follows the use case's enabled stream. Loading and saving both run in
 * viewModelScope under one handler, which logs a failure and shows a default error message.
 */
package com.jalnerio.features.account.information.model

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import bi.ErrorMessages
import bx.ScreenUiModel
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eo.SaveButtonState
import hp.FormAction
import hp.ScreenNameEvent
import hp.ScreenStateEnum
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.resources10.StringResourceIds as AccountStrings
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ScreenEvent
import pr0.LogLevel
import pr0.Logger
import tl.MessageModel
import xp0.ScreenName
import zw.AccountInformationUseCase
import zw.FormErrorType

@Suppress("TooManyFunctions")
internal class AccountInformationViewModelImpl(
    private val res: Resources,
    private val useCase: AccountInformationUseCase,
    override val analytics: AnalyticsRouter
) : AccountInformationViewModel() {

    override val screenState: MutableLiveData<Resource<ScreenData>> = MutableLiveData()
    val errorState: MutableLiveData<Resource<MessageModel>> = MutableLiveData()
    override val currentStep: ScreenEvent = ScreenStateEnum

    override val emailState = MutableLiveData<String>()

    /**
     * If both email errors are present, EmailTaken wins because the when checks it first. When no
     * email error matches, the result is null, which clears the message.
     */
    override val emailErrorState = useCase.getFormErrors().map { errors ->
        when {
            errors.contains(FormErrorType.EmailTaken) -> res.getString(AccountStrings.form_email_already_taken_error)
            errors.contains(FormErrorType.EmailInvalid) -> res.getString(AccountStrings.form_email_error)
            else -> null
        }
    }

    override val firstNameErrorState = useCase.getFormErrors().map { errors ->
        if (errors.contains(FormErrorType.FirstNameMandatory)) {
            res.getString(AccountStrings.form_mandatory_error)
        } else {
            null
        }
    }

    override val firstNameState = MutableLiveData<String>()

    override val lastNameErrorState = useCase.getFormErrors().map { errors ->
        if (errors.contains(FormErrorType.LastNameMandatory)) {
            res.getString(AccountStrings.form_mandatory_error)
        } else {
            null
        }
    }
    override val lastNameState = MutableLiveData<String>()
    override val phoneState = MutableLiveData<ErrorMessages>()
    /**
     * Only one phone error is shown, in this order of priority: mandatory, then invalid number,
     * then dial number mismatch.
     */
    override val phoneErrorState = useCase.getFormErrors().map { errors ->
        when {
            errors.contains(FormErrorType.PhoneMandatory) -> res.getString(AccountStrings.form_mandatory_error)
            errors.contains(FormErrorType.PhoneNumberInvalid) -> res.getString(AccountStrings.form_phone_number_error)
            errors.contains(FormErrorType.PhoneDialNumberMismatch) -> res.getString(AccountStrings.form_phone_dial_number_match_error)
            else -> null
        }
    }

    override val saveButtonState = MediatorLiveData<SaveButtonState>()

    override val saveEnabledState = MutableLiveData<Boolean>()

    override val titleState = MutableLiveData(res.getString(AccountStrings.my_account_personal_info_title))

    /**
     * An exception in any coroutine launched with this handler is logged and turned into the
     * generic error message.
     */
    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        Logger.error(LogLevel.ERROR, exception)
        val errorMessage = res.getString(AccountStrings.error_message_default)
        handleMessage(MessageModel.fromText(errorMessage))
    }

    init {
        viewModelScope.launch(errorHandler) {
            // A null result from the use case leaves every field unset. Otherwise each field is
            // filled once from the stored values.
            useCase.getAccountInformation()?.run {
                firstNameState.value = firstName
                lastNameState.value = lastName
                emailState.value = email
                phoneState.value = phone
                saveEnabledState.value = saveEnabled
            }
        }

        // The initial value must be set before addSource. The source callback copies the current
        // value, so if no value existed yet it would just write null.
        saveButtonState.value = SaveButtonState(
            visible = true,
            action = ::onSaveClicked,
            actionText = res.getString(AccountStrings.form_save_action)
        )
        // Each boolean the source emits becomes the button's enabled flag directly.
        saveButtonState.addSource(useCase.isSaveButtonEnabled()) { disabled ->
            saveButtonState.value = saveButtonState.value?.copy(enabled = disabled)
        }
    }

    private fun onSaveClicked() {
        trackEvent(ScreenNameEvent(ScreenName.MY_INFOS))
        viewModelScope.launch(errorHandler) {
            useCase.saveAccountInformation()
        }
    }

    override fun selectTitle(index: Int) {
        useCase.setTitle(index)
    }

    override fun updateFirstName(text: String) {
        useCase.setFirstName(text)
    }

    override fun updateLastName(text: String) {
        useCase.setLastName(text)
    }

    override fun updateEmail(text: String) {
        useCase.setEmail(text)
    }

    override fun updatePhoneNumber(text: String) {
        // All whitespace is removed, so "06 12 34" reaches the use case as "061234".
        val stripPhoneNumber = text.replace(Regex("\\s"), "")
        useCase.setPhoneNumber(stripPhoneNumber)
    }

    /**
     * Submitting only tracks the form action and publishes Submitted on screenState. Saving
     * through the use case happens in onSaveClicked.
     */
    override fun submit() {
        trackEvent(FormAction)
        sendResult(screenState, ScreenUiModel.Submitted)
    }
}
