package com.jalnerio.features.market.model

import androidx.lifecycle.ViewModel
import eq0.NavigationDelegate
import qp0.ScreenEventSource
import ul.ToastHost
import ur0.PaymentResultListener
import vn0.MarketAction
import wn0.MarketDestination

/**
 * Adds onCatchphraseClicked to the shared screen, toast, navigation and payment contracts for the
 * market switch screen.
 */
abstract class EldaTroViewModel : ViewModel(), ScreenEventSource,
    ToastHost, NavigationDelegate<MarketAction>,
    PaymentResultListener<MarketDestination> {

    abstract fun onCatchphraseClicked()
}
