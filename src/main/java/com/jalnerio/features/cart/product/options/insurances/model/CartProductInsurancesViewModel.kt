/*
 * Sets the contract for the cart insurance options view model: observable items, price and summary
 * state, plus a reload entry point, alongside event handling from EventHandler.
 */
package com.jalnerio.features.cart.product.options.insurances.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.g_2
import cs0.ScreenData
import event.SingleUseEvent as Resource
import eq0.EventHandler
import eq0.StateProvider
import o60.CartProductInsurancesEvent
import analytics.tracking.EventSink
import r60.CartProductInsurancesRouter
import ss0.SummaryProvider
import ul.ViewModelEvents
import app.callbacks.PresenterCallbacks

// Shared behaviour comes from the default members of the implemented interfaces.
abstract class CartProductInsurancesViewModel :
    ViewModel(),
    StateProvider,
    SummaryProvider,
    ViewModelEvents,
    EventHandler<CartProductInsurancesEvent>,
    PresenterCallbacks,
    EventSink {
    abstract val itemsLiveData: g_2<Resource<ScreenData>>
    abstract val priceState: g_2<SimplePriceViewData?>
    /**
     * Unlike the other two streams, this one is a MutableLiveData, so callers holding the abstract
     * type can also write it.
     */
    abstract val summaryState: MutableLiveData<CartSummaryViewData?>

    abstract fun reload()
}
