/*
 * Abstract contract for the buyback shipping-mode screen's view model, combining screen state,
 * analytics and a ShippingModeEvent stream, plus an observable title.
 */
package com.jalnerio.features.buyback.kyc.fragment.shipping.mode.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import events.EventSource
import screen.ScreenState
import shippingevents.ShippingModeEvent
import state.StatefulScreen
import tracking.AnalyticsObserver

abstract class BuybackShippingModeViewModel : ViewModel(), StatefulScreen<ScreenState>, AnalyticsObserver, EventSource<ShippingModeEvent> {
    abstract val title: LiveData<String>
}
