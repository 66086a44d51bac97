/*
 * Holds the banking form in a MutableStateFlow. It starts as null and is filled by loadForm, which
 * is launched when the view model is constructed. uiState maps each form value to the field values
 * plus a submit button whose enabled flag comes from validateForm, and exposes the result as
 * LiveData. Field updates copy the current form and are dropped while it is still null. Any yo.a_2
 * member not overridden here is delegated to useCases.
 */
package com.jalnerio.features.buyback.kyc.fragment.banking.model

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalnerio.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import qf.FormState
import event.SingleUseEvent as Event

internal class BuybackBankingViewModelImpl(
    private val res: Resources,
    override val analytics: j5.b_2,
    private val useCases: yo.a_2,
) : BuybackBankingViewModel(), yo.a_2 by useCases {

    /**
     * Stays null until loadForm returns. While it is null, the mapped UI state has null fields and
     * validateForm receives null.
     */
    private val formState = MutableStateFlow<kd.a_2?>(null)
    override val navigationEvents = MutableLiveData<Event<b60.a_2>>()

    private val titleState = MutableLiveData(
        res.getString(R.string.buyback_kyc_banking_title),
    )

    override val title: LiveData<String>
        get() = titleState

    override val dialogEvents = MutableLiveData<Event<xe.b_2>>()

    /**
     * asLiveData collects this flow only while the LiveData has active observers, so the mapping
     * runs on each new form value during that time.
     */
    override val uiState: LiveData<ap.a_2> = formState.map { form ->
        val bankingUiState = r90.g_2(
            holderName = form?.holderName,
            iban = form?.iban,
        )
        // This mapping always sets inProgress to false and hasUnsavedData to true. Only the
        // enabled flag depends on the form.
        val buttonState = FormState(
            enabled = useCases.validateForm(form),
            inProgress = false,
            hasUnsavedData = true,
            onClick = zo.a_2(this),
            submitButtonLabel = res.getString(R.string.form_add_action),
        )
        ap.a_2(
            bankingUiState = bankingUiState,
            buttonState = buttonState,
        )
    }.asLiveData()

    private val eventBuffer = s5.g_2(4)

    override val buffer: j5.i_2
        get() = eventBuffer

    init {
        // viewModelScope cancels this load if the view model is cleared before loadForm returns.
        viewModelScope.launch {
            formState.value = useCases.loadForm()
        }
    }

    override fun updateIban(iban: CharSequence) {
        // The safe call turns a null form into null again. An edit made before loading finishes is
        // therefore discarded, not stored.
        formState.value = formState.value?.copy(
            iban = iban.toString(),
        )
    }

    override fun updateHolderName(holderName: CharSequence) {
        formState.value = formState.value?.copy(
            holderName = holderName.toString(),
        )
    }

    private companion object {
        fun BuybackBankingViewModelImpl.updateButtonState(enabled: Boolean) {
            ((uiState as? MutableLiveData<*>)?.value as? ap.a_2)?.let { state ->
                state.buttonState.copy(inProgress = enabled).let { buttonState ->
                    v6.d_2.a_2.a(this, this, state.copy(buttonState = buttonState))
                }
            }
        }
    }
}
