/*
 * Declares the orders-list view model type, which holds paged `MyOrderItem` data, emits
 * `MyOrdersListState` screen events and combines the presenter, settings, event and analytics
 * contracts.
 */
package com.jalnerio.features.account.myorders.model.list

import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import orderitems.MyOrderItem
import orderslist.MyOrdersListState
import pagedlist.PagedListHolder
import payment.PaymentResult
import app.callbacks.PresenterCallbacks
import settings.SettingsHandler
import tracking.ScreenAnalytics
import uistate.EventProvider
import uistate.ScreenEventSource

abstract class MyOrdersListViewModel : ViewModel(), PagedListHolder<MyOrderItem>, PresenterCallbacks,
    ScreenEventSource<MyOrdersListState>, EventProvider, SettingsHandler, ViewModelEvents, ScreenAnalytics
