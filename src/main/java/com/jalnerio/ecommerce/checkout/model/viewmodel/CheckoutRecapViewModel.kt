/*
 * Abstract base for the checkout recap view model: it owns one RecapState LiveData as its screen
 * data, returns no state holder and a no-op validator, and calls trackScreen on every resume.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.ext.DefaultLiveData2 as MutableStateHolder
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import recap.RecapState
import screen.ScreenDataHolder
import analytics.tracking.EventSink

abstract class CheckoutRecapViewModel :
    ViewModel(),
    ScreenDataHolder<RecapState>,
    PresenterCallbacks,
    EventSink {

    // The same instance is returned on every access
    override val data: MutableLiveData<RecapState> = MutableLiveData()

    override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): (Any?) -> Unit = {}

    /**
     * The star projection lets callers of this base read the holder but not pass it typed values.
     */
    abstract val recapContent: MutableStateHolder<*>

    abstract fun showLoading()
    abstract fun hideLoading()
    abstract fun refreshRecap()

    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }
}
