/*
 * Declares the abstract swap-option view model type, combining ViewModel with swap dialog state
 * holding, presenter callbacks, events and analytics contracts.
 */
package com.jalnerio.features.cart.product.options.swap.model

import androidx.lifecycle.ViewModel
import events.ViewModelEvents
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import state.StateHolder
import swap.CartOptionResult
import swapdialog.SwapDialogState

public abstract class CartOptionSwapViewModel :
    ViewModel(),
    StateHolder<SwapDialogState>,
    PresenterCallbacks,
    ViewModelEvents,
    EventSink
