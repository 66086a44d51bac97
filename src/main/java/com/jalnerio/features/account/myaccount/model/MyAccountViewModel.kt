/*
 * Base view model for the account screen that combines the ViewModel with presenter, UI-state,
 * event-sink and toast contracts, and tracks a screen event on each resume.
 */
package com.jalnerio.features.account.myaccount.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import e00.ToastHandler
import eq0.UiStateHolder
import ix.MyAccountUiState
import kx.PaymentResult
import analytics.tracking.EventSink
import ur0.Navigator
import app.callbacks.PresenterCallbacks

abstract class MyAccountViewModel :
    ViewModel(),
    PresenterCallbacks,
    UiStateHolder<MyAccountUiState>,
    EventSink,
    ToastHandler {

    /**
     * Null unless a subclass overrides it.
     */
    override val navigator: Navigator? = null

    override fun onResume(owner: LifecycleOwner) {
        trackScreenEvent()
    }
}
