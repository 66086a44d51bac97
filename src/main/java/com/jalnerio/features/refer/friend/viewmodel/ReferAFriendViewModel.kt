/*
 * Defines the refer-a-friend view model contract: bindable summary state, analytics events,
 * presenter callbacks and cart actions, plus a refresh hook.
 */
package com.jalnerio.features.refer.friend.viewmodel

import action.ReferAFriendAction
import androidx.lifecycle.ViewModel
import binder.StateBinder
import cart.CartSource
import app.callbacks.PresenterCallbacks
import summary.ReferAFriendSummary
import analytics.tracking.EventSink

abstract class ReferAFriendViewModel : ViewModel(),
    StateBinder<ReferAFriendSummary>,
    EventSink,
    PresenterCallbacks,
    CartSource<ReferAFriendAction> {

    abstract fun refreshSummary()
}
