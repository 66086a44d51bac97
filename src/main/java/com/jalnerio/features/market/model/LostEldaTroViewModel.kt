// Another version's EldaTroViewModel (the eq0/ul/vn0 toast, navigation and action contracts, which no file
// holds; its implementation is EldaTroViewModelImpl), moved unchanged; out of the build.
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
