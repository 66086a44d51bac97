/*
 * Declares the contract for a flash sales view model. It exposes a refresh signal, UI state and
 * deals state as LiveData, and handlers for item clicks, retry and pagination reset. Paging, error
 * reporting, item listening, navigation and analytics roles come from the implemented interfaces.
 */
package com.jalnerio.features.flashsales.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.foundation.analytics.AnalyticsRouter
import destinations.NavigationTarget
import errors.ErrorReporter
import event.SingleUseEvent as Event
import flashsales.DealsState
import flashsales.FlashSalesItem
import flashsales.UiState
import listing.ItemListener
import navigator.Navigator
import pagination.Paginated

abstract class FlashSalesViewModel :
    ViewModel(),
    Paginated<NavigationTarget>,
    ErrorReporter,
    ItemListener<FlashSalesItem>,
    Navigator<NavigationTarget>,
    AnalyticsRouter {

    abstract val refreshSignal: LiveData<Event<Unit>>
    /**
     * Unlike refreshSignal, uiState and dealsState are typed as MutableLiveData, so any holder of
     * this type can set them directly.
     */
    abstract val uiState: MutableLiveData<UiState>
    abstract val dealsState: MutableLiveData<DealsState>
    abstract fun onItemClick(item: FlashSalesItem?, index: Int)
    abstract fun onRetry()
    abstract fun resetPagination()
}
