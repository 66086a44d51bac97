package com.jalnerio.ecommerce.checkout.model.viewmodel

import com.jalnerio.foundation.analytics.AnalyticsRouter
import androidx.lifecycle.MutableLiveData
import buyback.Test
import events.AudioPlayer
import request.CheckoutRequest
import event.SingleUseEvent as Resource
import screen.ScreenData

class BuybackPostPurchaseViewModelImpl(
    override val analytics: AnalyticsRouter
) : BuybackPostPurchaseViewModel() {

    /**
     * Loading results are published here for the view to observe.
     */
    override val stateLiveData: MutableLiveData<Resource<ScreenData>> = MutableLiveData()

    override val events = AudioPlayer()

    /**
     * The event is sent before loading starts. The state is then updated with null straight after
     * the loading scenario is started.
     */
    override fun loadData() {
        sendEvent(Test())

        loadingScenario(stateLiveData, CheckoutRequest.PostPurchase())
        updateState(stateLiveData, null)
    }
}
