/*
 * Backs the banking details screen by holding the loaded banking form data in a state flow and
 * mapping every change to it into a UI state exposed as LiveData. The data is fetched once on
 * creation. IBAN and BIC edits replace copies of the current value, and the save button passes the
 * current value to the save use case. Both coroutines share one exception handler that logs the
 * failure and raises a default error message. Until the fetch completes the state is null, so the
 * fields render empty and edits are ignored.
 */
package com.jalnerio.features.account.banking.model

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ck.AccountBankingUseCases
import com.jalnerio.R
import dk.AccountBankingUiState
import gp0.Logger
import j5.Analytics
import kd.BankingFormData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import l6.Screen
import m5.Navigation
import m5.TrackingEvent
import qf.FormState
import event.SingleUseEvent as Event
import xe.Message

/**
 * fetchState, canSave and saveBankAccount are called directly on this class because it delegates
 * to useCases.
 */
class AccountBankingViewModelImpl(
    private val res: Resources,
    override val analytics: Analytics,
    private val useCases: AccountBankingUseCases
) : AccountBankingViewModel(),
    AccountBankingUseCases by useCases {

    /**
     * Stays null until fetchState returns, and is the single source that uiState is built from.
     */
    private val formState = MutableStateFlow<BankingFormData?>(null)
    private val exceptionHandler = ErrorHandler(this)

    override val events = MutableLiveData<Event<Message>>()
    /**
     * Recomputed on every formState emission, so each keystroke rebuilds the whole state and
     * re-evaluates canSave.
     */
    override val uiState = formState.map { formData ->
        val btn = FormState(
            enabled = canSave(formData),
            visible = true,
            onClick = {
                formState.value?.let {
                    // The click reads formState at click time rather than the formData captured by
                    // this mapping, so it saves the latest edits. When the state is null the click
                    // does nothing.
                    track(TrackingEvent(Screen.MY_BANKING_INFO, 0))
                    viewModelScope.launch(exceptionHandler) { saveBankAccount(it) }
                } ?: Unit
            },
            label = res.getString(R.string.form_save_action)
        )
        AccountBankingUiState(
            toolbarTxt = res.getString(R.string.my_account_banking_title),
            subTitle = formData?.let {
                // The saved subtitle appears only once data exists; for null data it becomes an
                // empty string.
                res.getString(R.string.my_account_banking_subtitle_saved)
            }.orEmpty(),
            buttonState = btn,
            ibanTxt = formData?.iban.orEmpty(),
            bicTxt = formData?.bic.orEmpty()
        )
    }.asLiveData()

    override val navigation = Navigation

    init {
        // If fetchState throws, ErrorHandler reports it and formState stays null.
        viewModelScope.launch(exceptionHandler) { formState.value = fetchState() }
    }

    override fun onBicChanged(text: String) {
        // ?.copy on a null state yields null, so edits made before the fetch completes are
        // dropped.
        formState.value = formState.value?.copy(bic = text)
    }

    override fun onIbanChanged(text: String) {
        formState.value = formState.value?.copy(iban = text)
    }

    private class ErrorHandler(private val impl: AccountBankingViewModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        /**
         * Handles uncaught exceptions from the fetch and save coroutines; the user sees the same
         * default message whatever the cause.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.error(exception)
            val message = impl.res.getString(R.string.error_message_default)
            impl.sendErrorEvent(message)
        }
    }

    companion object {
        // Republishes the current UI state with the save button's loading flag changed.
        @JvmStatic
        fun updateSaveButton(impl: AccountBankingViewModelImpl, loading: Boolean) {
            (impl.uiState as? MutableLiveData<AccountBankingUiState>)?.value?.let { oldValue ->
                val loadingBtn = oldValue.buttonState.copy(loading = loading)
                // Only the loading flag changes and every other field is copied. Nothing happens
                // if uiState has no value yet or is not a MutableLiveData.
                impl.update(
                    impl,
                    AccountBankingUiState(
                        toolbarTxt = oldValue.toolbarTxt,
                        subTitle = oldValue.subTitle,
                        ibanTxt = oldValue.ibanTxt,
                        bicTxt = oldValue.bicTxt,
                        buttonState = loadingBtn
                    )
                )
            }
        }
    }
}
