package com.jalnerio.features.melrodex.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cs0.ScreenData
import event.SingleUseEvent as Resource
import po0.AlertRouter
import pp0.ResultHolder
import analytics.tracking.EventSink
import ul.ViewModelEvents
import ur0.Navigator
import app.callbacks.PresenterCallbacks

/**
 * Base for the price drop alert screen. It carries a second alertStateLiveData beside the state
 * from createStateLiveData.
 */
abstract class MelroDexViewModel : ViewModel(), EventSink, ViewModelEvents,
    PresenterCallbacks {

    /**
     * Each call returns a new, empty MutableLiveData.
     */
    override fun createStateLiveData(): MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    abstract val alertStateLiveData: MutableLiveData<Resource<ScreenData>>

    override val screenViewModel: Navigator? = null

    /**
     * Screen events are passed straight to handleEvent.
     */
    override fun handleScreenEvent(screenEvent: ResultHolder) {
        this.handleEvent(screenEvent)
    }

    abstract fun onAccept()

    abstract fun showPrice(price: Int)

    abstract fun onDecline()

    abstract fun showThreshold(priceThreshold: Int)

    abstract fun onCancel()

    abstract fun selectOption(value: Int)

}
