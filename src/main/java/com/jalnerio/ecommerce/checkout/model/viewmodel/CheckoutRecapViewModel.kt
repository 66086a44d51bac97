package com.jalnerio.ecommerce.checkout.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import holder.MutableStateHolder
import loading.Navigator
import app.callbacks.PresenterCallbacks
import recap.RecapState
import request.CheckoutRequest
import route.RouteData
import stateowner.StateOwner
import analytics.tracking.EventSink
import viewevents.ViewModelEvents

/**
 * Recap screens share no navigator and ignore route events; subclasses supply the content holder
 * and the loading toggles.
 */
abstract class CheckoutRecapViewModel :
    ViewModel(),
    StateOwner<RecapState>,
    PresenterCallbacks,
    ViewModelEvents,
    EventSink {

    // A new instance is returned on every access
    override val recapState: MutableLiveData<RecapState>
        get() = MutableLiveData()

    override val router: Navigator? = null

    override val eventHandler: (RouteData) -> Unit = {}

    abstract val recapContent: MutableStateHolder

    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun refreshRecap()

    /**
     * Tracking repeats on each resume, so returning to the screen counts again.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }
}
