/*
 * Defines the view model contract for the service-fee dialog, adding observable text content to
 * dialog and event-sink behaviour.
 */
package com.jalnerio.features.ecommerce.cart.model.backlabel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ln.DialogViewModel
import analytics.tracking.EventSink
import xb0.DialogContent

abstract class ServiceFeeDialogViewModel : ViewModel(),
    DialogViewModel, EventSink {

    abstract val dialogContent: MutableLiveData<DialogContent>
}
