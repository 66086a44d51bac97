/*
 * Contract for the checkout result screen model: it sends CheckoutResultState, navigates to
 * CheckoutDestination values, observes analytics, sends messages and must handle the exit action.
 */
package com.jalnerio.ecommerce.checkout.model.viewmodel

import analytics.AnalyticsObserver
import androidx.lifecycle.ViewModel
import checkout.CheckoutDestination
import navigation.NavigationViewModel
import uistate.CheckoutResultState
import viewstate.EventSender
import viewstate.MessageSender

internal abstract class CheckoutResultViewModel : ViewModel(),
        EventSender<CheckoutResultState>,
        NavigationViewModel<CheckoutDestination>,
        AnalyticsObserver,
        MessageSender {
    abstract fun onExitClicked()
}
