/*
 * Declares the contract for a filter screen view model, which takes FilterEvent input as a
 * FilterEventListener. It exposes the results and the apply button's enabled flag as live data,
 * next to the config, the chosen options and an optional search query.
 */
package com.jalnerio.features.ecommerce.filter.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import eq0.FilterEventListener
import ph.FilterOption
import analytics.tracking.EventSink
import app.callbacks.PresenterCallbacks
import wc0.FilterConfig
import xc0.FilterUiState
import java.util.LinkedHashSet

internal abstract class FilterViewModel :
    ViewModel(),
    PresenterCallbacks,
    FilterEventListener<FilterEvent>,
    EventSink,
    FilterLifecycleObserver {

    abstract val results: MutableLiveData<FilterUiState>
    abstract val filterConfig: FilterConfig
    /**
     * LinkedHashSet keeps options in the order they were added, and adding an option twice keeps
     * only one copy.
     */
    abstract val selectedFilters: LinkedHashSet<FilterOption>
    abstract val searchQuery: String?
    abstract val applyButtonState: MutableLiveData<Boolean>

    abstract fun clearFilters()
    abstract fun setSelectedValues(allValues: Set<FilterOption>)
    abstract fun applyFilters()
    abstract fun setAvailableFilters(filters: List<FilterOption>)
    abstract fun setSearchEnabled(searchEnabled: Boolean)
}
