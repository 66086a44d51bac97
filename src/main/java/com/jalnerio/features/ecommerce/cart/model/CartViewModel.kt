/*
 * Base class for cart view models. It supplies no error navigator, sends route events to the
 * shared route handler, and turns a lifecycle resume into a call to onScreenResumed.
 */
package com.jalnerio.features.ecommerce.cart.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import cart.CartState
import checkout.CartResult
import analytics.tracking.EventSink
import messages.ViewModelEvents
import navigation.Navigator
import app.callbacks.PresenterCallbacks
import navigation.ResultHandlers
import routes.RouteData
import scope.ScopeLauncher
import state.StateProvider

internal abstract class CartViewModel :
    ViewModel(),
    ScopeLauncher,
    StateProvider<CartState>,
    PresenterCallbacks,
    EventSink,
    ViewModelEvents {

    override val errorHandler: Navigator?
        get() = null

    override val eventHandler: (RouteData) -> Unit
        get() = ResultHandlers.routeHandler

    /**
     * Final, so subclasses react to resume through onScreenResumed rather than by overriding this.
     */
    final override fun onResume(owner: LifecycleOwner) {
        onScreenResumed()
    }
}
