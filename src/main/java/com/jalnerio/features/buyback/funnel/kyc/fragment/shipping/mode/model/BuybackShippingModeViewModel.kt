/*
 * Declares the abstract ViewModel for the buyback KYC shipping-mode step. It combines presenter
 * callbacks, analytics events and a ShippingModeUiState holder, and adds the screen title as
 * observable, writable LiveData.
 */
package com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.model

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import shippingmodestate.ShippingModeUiState
import state.StateHolder

internal abstract class BuybackShippingModeViewModel :
    ViewModel(),
    PresenterCallbacks,
    EventSink,
    StateHolder<ShippingModeUiState> {

    abstract fun getTitleLiveData(): MutableLiveData<String>
}
