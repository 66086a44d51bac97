/*
 * Abstract base for the buyback post-purchase view model: it returns no state holder and a
 * validator that ignores its argument, leaves loadData to subclasses, and calls trackScreen on
 * every lifecycle resume.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import com.jalnerio.foundation.analytics.AnalyticsRouter
import analytics.tracking.EventSink

abstract class BuybackPostPurchaseViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink {

    override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): (Any?) -> Unit = {}

    abstract fun loadData()

    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }
}
