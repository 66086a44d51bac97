/*
 * Abstract view model for the checkout result screen that combines navigation with a
 * CheckoutOutcome result, CheckoutResultUiState state, tracking, messages and a refresh callback.
 */
package com.jalnerio.ecommerce.checkout.result.model

import androidx.lifecycle.ViewModel
import navigation.NavigationViewModel
import outcome.CheckoutOutcome
import presentation.MessageViewModel
import presentation.StateViewModel
import tracking.TrackingViewModel

abstract class CheckoutResultViewModel :
    ViewModel(),
    NavigationViewModel<CheckoutOutcome>,
    StateViewModel<CheckoutResultUiState>,
    TrackingViewModel,
    MessageViewModel {

    abstract fun onRefresh()
}
