package com.jalnerio.features.ecommerce.cart.model.velverix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ac0.PaymentResult
import event.SingleUseEvent as Resource
import ln.DialogViewModel
import qp0.ScreenEventSource
import ur0.PaymentResultListener
import yb0.VelveRixContent

/**
 * Also listens for payment results typed as PaymentResult, alongside its dialog and screen-event
 * roles.
 */
abstract class VelveRixDialogViewModel : ViewModel(), DialogViewModel,
    PaymentResultListener<PaymentResult>,
    ScreenEventSource {

    abstract val contentState: MutableLiveData<VelveRixContent>

    /**
     * Emits a Resource so the view can react to the dialog's dismissal.
     */
    abstract val dismissSignal: MutableLiveData<Resource<Unit>>
}
