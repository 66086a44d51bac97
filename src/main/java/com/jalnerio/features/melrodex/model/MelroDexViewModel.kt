/*
 * Abstract contract for the MelroDex screen view model. It creates a fresh MutableLiveData for
 * screen state, reports no screen view event, and sends analytics events straight to
 * sendScreenEvent. Subclasses supply the alert state LiveData and handle the user's choices,
 * option selection, and the price and threshold values.
 */
package com.jalnerio.features.melrodex.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cs0.ScreenData
import event.SingleUseEvent as Resource
import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import analytics.tracking.EventSink
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks

abstract class MelroDexViewModel : ViewModel(), EventSink, ViewModelEvents,
    PresenterCallbacks {

    /**
     * Each call returns a new, empty MutableLiveData, so observers of an earlier instance see
     * nothing posted to a later one.
     */
    override fun createStateLiveData(): MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    abstract val alertStateLiveData: MutableLiveData<Resource<ScreenData>>

    override fun getScreenEvent(): ScreenViewEvent? = null

    /**
     * Screen events are passed straight to sendScreenEvent.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        this.sendScreenEvent(event)
    }

    abstract fun onAccept()

    abstract fun showPrice(price: Int)

    abstract fun onDecline()

    abstract fun showThreshold(priceThreshold: Int)

    abstract fun onCancel()

    abstract fun onCreateAlertClicked()

    abstract fun selectOption(value: Int)

}
