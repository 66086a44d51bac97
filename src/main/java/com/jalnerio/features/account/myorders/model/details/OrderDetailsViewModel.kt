/*
 * Declares the order-details view model contract. It is built from `OrderDetailsParameters` and
 * exposes a `refresh` trigger, the detail rows as LiveData, and a state holder, plus callback,
 * settings, event and analytics interfaces.
 */
package com.jalnerio.features.account.myorders.model.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import orderdetails.OrderDetailsItem
import orderdetails.OrderDetailsParameters
import payment.PaymentResult
import app.callbacks.PresenterCallbacks
import settings.SettingsHandler
import tracking.ScreenAnalytics

abstract class OrderDetailsViewModel(val parameters: OrderDetailsParameters) : ViewModel(),
    PresenterCallbacks, SettingsHandler, ViewModelEvents, ScreenAnalytics {
    abstract fun refresh()

    abstract fun getItems(): LiveData<List<OrderDetailsItem>>

    /**
     * The star projection lets callers observe the holder but not set values without knowing its
     * concrete type.
     */
    abstract fun getStateData(): MutableLiveData<*>
}
