/*
 * Declares what a credit-card form screen needs: LiveData streams for form validity, loading,
 * brand icon and event-wrapped signals, plus the input callbacks the view calls. It also takes on
 * the modal host, modal content, screen tracking and payment result roles.
 */
package com.jalnerio.payment.provider.creditcard.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import cardform.FormField
import cardform.FormField.Type
import cardform.FormState
import event.SingleUseEvent as Event
import modal.ModalEvent
import modalhost.ModalHost
import modalui.ModalContent
import paymentresult.PaymentResultProvider
import screentracking.TrackedScreen

abstract class CreditCardViewModel : ViewModel(), ModalHost<ModalEvent>,
    ModalContent, TrackedScreen, PaymentResultProvider {

    abstract val isFormValid: LiveData<Boolean>
    abstract val isLoading: LiveData<Boolean>
    abstract val cardBrandIcon: LiveData<Int?>
    abstract val navigationEvents: LiveData<Event<Unit>>
    abstract val cvvTooltipEvents: LiveData<Event<String>>
    abstract val fieldFocusEvents: LiveData<Event<Type>>

    abstract val formState: LiveData<FormState>

    /**
     * These callbacks return nothing, so any result reaches the view only through the LiveData
     * properties above.
     */
    abstract fun onFieldChanged(field: FormField, content: CharSequence)
    abstract fun onFieldFocused(fieldType: Type)
    abstract fun onCancelPayment()
    abstract fun showCvvTooltip()
}
