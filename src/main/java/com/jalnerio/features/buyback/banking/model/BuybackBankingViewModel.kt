/*
 * Declares the buyback banking view model contract, which combines ViewModel with the screen-data,
 * presenter-callback and event-sink roles.
 */
package com.jalnerio.features.buyback.banking.model

import androidx.lifecycle.ViewModel
import buybackbanking.BuybackBankingState
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import screen.ScreenDataHolder

abstract class BuybackBankingViewModel : ViewModel(), ScreenDataHolder<BuybackBankingState>, PresenterCallbacks, EventSink
