/*
 * Declares the view model contract for the care SOS dialog, combining navigation, dialog state,
 * error reporting and tracking with close, success and loading streams that implementations must
 * supply.
 */
package com.jalnerio.features.customer.request.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dialog.DialogViewModel
import direction.Direction
import event.SingleUseEvent as Event
import messaging.ErrorReporter
import navigation.Navigator
import tracking.Trackable

abstract class CareSosViewModel : ViewModel(),
    Navigator<Direction>,
    DialogViewModel,
    ErrorReporter,
    Trackable {
    abstract fun getCloseEvents(): LiveData<Event<Unit>>
    abstract fun getSuccessEvents(): LiveData<Event<Unit>>
    abstract fun getLoading(): LiveData<Boolean>
}
