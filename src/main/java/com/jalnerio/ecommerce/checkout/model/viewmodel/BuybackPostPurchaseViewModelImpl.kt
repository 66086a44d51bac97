package com.jalnerio.ecommerce.checkout.model.viewmodel

import analytics.events2.ScreenViewEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter

class BuybackPostPurchaseViewModelImpl(
    override val analytics: AnalyticsRouter
) : BuybackPostPurchaseViewModel() {

    /**
     * Guess: the screen's view event is lost (loadData's buyback.Test exists nowhere), so the screen sends none.
     */
    override fun getScreenEvent(): ScreenViewEvent? = null

    /**
     * Guess: the event this sent (buyback.Test), the state it published (screen.ScreenData in a stateLiveData and
     * events.AudioPlayer events, which the base no longer declares) and the loading scenario's request
     * (request.CheckoutRequest.PostPurchase) exist nowhere, and nothing calls this: the screen shows its fixed texts.
     */
    override fun loadData() {}
}
