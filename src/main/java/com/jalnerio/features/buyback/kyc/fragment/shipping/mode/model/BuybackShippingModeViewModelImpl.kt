/*
 * Concrete shipping-mode view model that hands every ShippingModeUseCases call to the injected
 * useCases object and exposes LiveData for state, title and events. Building an instance starts
 * loading right away: the init block launches a coroutine in this view model's scope that calls
 * loadShippingModes with the sell id from the navigation parameters.
 */
package com.jalnerio.features.buyback.kyc.fragment.shipping.mode.model

import action.ScreenAction
import com.jalnerio.foundation.analytics.AnalyticsRouter
import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import com.jalnerio.R
import kotlinx.coroutines.launch
import dispatch.AppDispatcher
import flow.ValueFlows
import navigation.ShippingModeNav
import event.SingleUseEvent as Event
import shipping.ShippingMode
import shippingevents.ShippingModeEvent
import shippingmapping.ShippingModeMapper
import shippingusecases.ShippingModeUseCases
import trackers.ShippingModeAdapter
import viewmodel.ViewModelScopes

class BuybackShippingModeViewModelImpl(
    useCases: ShippingModeUseCases,
    private val navParams: ShippingModeNav.NavParams,
    private val res: Resources,
    private val mapper: ShippingModeMapper,
    override val analytics: AnalyticsRouter
) : BuybackShippingModeViewModel(),
    // Use case calls are forwarded to useCases.
    ShippingModeUseCases by useCases {

    override val state = MutableLiveData<Event<ScreenAction>>()
    /**
     * The title is read from resources once, when the object is built, so it keeps that value
     * until the view model is recreated.
     */
    override val title = MutableLiveData(
        res.getString(R.string.buyback_kyc_shipping_mode_title)
    )

    override val events = MutableLiveData<ShippingModeEvent>()
    private val selectedMode = ValueFlows.create<ShippingMode?>(null)

    override val adapter = ShippingModeAdapter(7)

    /**
     * Kotlin runs initializers in declaration order, so all fields above are set before this
     * coroutine starts.
     */
    init {
        ViewModelScopes.scopeOf(this).launch(AppDispatcher.context) {
            loadShippingModes(navParams.sellId)
        }
    }
}
