/*
 * Defines the contract for the VelveRix dialog view model, combining dialog, presenter-callback
 * and event-sink behaviour with observable text content and a one-shot dismiss signal.
 */
package com.jalnerio.features.ecommerce.cart.model.velverix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ac0.PaymentResult
import event.SingleUseEvent as Resource
import ln.DialogViewModel
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import yb0.VelveRixContent

abstract class VelveRixDialogViewModel : ViewModel(), DialogViewModel,
    PresenterCallbacks,
    EventSink {

    abstract val contentState: MutableLiveData<VelveRixContent>

    abstract val dismissSignal: MutableLiveData<Resource<Unit>>
}
