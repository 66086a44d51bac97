package com.jalnerio.features.ecommerce.checkout.edit.user.info.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dialog2.ViewBindingHolder as WithBottomBar
import forms.model.UiState
import forms.model.TaxIdError as ValidationError
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import app.ui.lifecycle.ViewModelSource
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.util.Date

/**
 * Shared contract for the checkout user info form, also acting as a screen event source and a
 * bottom bar owner. Its loading and error states drive the dialog's progress (the dialog's
 * BaseViewModel).
 * Guess: the dialog's tax id error is the first validation error (no caller shows which one).
 */
internal abstract class CheckoutEditUserInfoViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink,
    WithBottomBar,
    ViewModelSource {

    abstract val uiState: MutableLiveData<UiState>
    abstract val warnings: MutableLiveData<List<String>>
    abstract val validationErrors: MutableLiveData<List<ValidationError>>

    /** What the dialog shows of the form: the first validation error under the tax id field. */
    val state: LiveData<State> by lazy { validationErrors.map { State(it.firstOrNull()?.message) } }

    /** The dialog's events; each one closes it. */
    abstract val events: LiveData<*>

    data class State(val taxIdError: String?)

    /**
     * Validates the given state, not necessarily the one held in uiState.
     */
    abstract fun publishValidation(uiState: UiState)
    abstract fun setBirthDate(date: Date)
    abstract fun setSelectedIndex(index: Int)
    abstract fun setTaxId(text: CharSequence)
}
