package com.jalnerio.features.ecommerce.checkout.edit.user.info.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.ViewBindingHolder as WithBottomBar
import forms.model.UiState
import forms.model.TaxIdError as ValidationError
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import com.jalnerio.foundation.analytics.AnalyticsRouter
import java.util.Date

/**
 * Shared contract for the checkout user info form, also acting as a screen event source and a
 * bottom bar owner.
 */
internal abstract class CheckoutEditUserInfoViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink,
    WithBottomBar {

    abstract val uiState: MutableLiveData<UiState>
    abstract val warnings: MutableLiveData<List<String>>
    abstract val validationErrors: MutableLiveData<List<ValidationError>>

    /**
     * Validates the given state, not necessarily the one held in uiState.
     */
    abstract fun publishValidation(uiState: UiState)
    abstract fun setBirthDate(date: Date)
    abstract fun setSelectedIndex(index: Int)
    abstract fun setTaxId(text: CharSequence)
}
