package com.jalnerio.ecommerce.checkout.model.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink

/**
 * The navigator is null and route data is dropped, so subclasses must handle navigation through
 * their own calls.
 */
abstract class CheckoutViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink {

    override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): (Any?) -> Unit = {}

    abstract val titleLiveData: LiveData<String>

    abstract fun onCloseClicked()

    abstract fun setTitle(title : String)

    /**
     * The screen has gone back a step (its up button, CheckoutActivity.restartSelf): reported as a
     * close. Guess: the member is lost; its one caller reads as the close that onCloseClicked reports.
     */
    fun onNavigatedBack() = onCloseClicked()

    /**
     * The screen is tracked again each time the owner resumes.
     */
    override fun onResume(owner: LifecycleOwner) {
        trackScreen()
    }
}
