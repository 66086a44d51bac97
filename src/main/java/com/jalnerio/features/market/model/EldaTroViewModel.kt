package com.jalnerio.features.market.model

import androidx.lifecycle.ViewModel
import eq0.NavigationDelegate
import analytics.tracking.EventSink
import ul.ToastHost
import app.callbacks.PresenterCallbacks
import vn0.MarketAction

/**
 * Adds onCatchphraseClicked to the shared screen, toast, navigation and payment contracts for the
 * market switch screen.
 */
abstract class EldaTroViewModel : ViewModel(), EventSink,
    ToastHost, NavigationDelegate<MarketAction>,
    PresenterCallbacks {

    abstract fun onCatchphraseClicked()
}
