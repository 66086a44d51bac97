/*
 * Declares the buyback confirmation screen's ViewModel contract. It merges state holding,
 * presenter callbacks, download state, analytics events and the screen contract, and adds a submit
 * action.
 */
package com.jalnerio.features.buyback.funnel.confirmation.model.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import confirmationroute.ConfirmationRoutes
import confirmationstate.ConfirmationState
import app.callbacks.PresenterCallbacks
import event.SingleUseEvent as Resource
import screencontract.Test
import analytics.tracking.EventSink
import state.DownloadStateful
import state.StateHolder

abstract class BuybackConfirmationViewModel :
    ViewModel(),
    StateHolder<ConfirmationState>,
    PresenterCallbacks,
    DownloadStateful,
    EventSink,
    Test {

    abstract fun onSubmit()
    /**
     * The implementation backs this with its dismiss LiveData of single-use Unit events.
     */
    abstract fun getStateLiveData(): MutableLiveData<Resource<Unit>>
}
