/*
 * Declares the buyback home view model contract: HomeStateHolder screen data, presenter callbacks
 * and opening the FAQ.
 */
package com.jalnerio.features.buyback.home.model

import androidx.lifecycle.ViewModel
import screen.ScreenDataHolder
import app.callbacks.PresenterCallbacks

internal abstract class BuybackHomeViewModel : ViewModel(), ScreenDataHolder<HomeStateHolder>,
    PresenterCallbacks {

    abstract fun openFaq()
}
