/*
 * Sends each value the fragment observes to one UI or view-model action, chosen by the index fixed
 * at construction. Index 0 toggles the loading bar and fills the filter adapter. Indexes 1 to 4
 * hand metadata, the selected set, a reset or a loading flag to the fragment's view model, and any
 * other index passes a filter state to handleIntent. Every branch casts the value, so a value of
 * another type throws.
 */
package com.jalnerio.features.ecommerce.filter.list.ui

import android.view.View
import app.core.base.BaseValue
import app.core.base.ShowList
import app.core.base.LoadingValue
import app.core.base.SavedStateBase
import app.filters.ui.FilterMetadataUiState
import app.filters.ui.FilterStateModel
import app.cart.util.ScreenComposables
import app.facet.FilterFacetSelected as FilterItem

/**
 * Event handler for FilterListFragment
 */
class FilterListEventHandler(val fragment: FilterListFragment, private val index: Int) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val state = value as BaseValue
                val loadingBar = fragment.binding.loadingBar
                // The bar is visible only for LoadingValue, and every other state hides it.
                loadingBar.visibility = if (state is LoadingValue) View.VISIBLE else View.GONE
                val loaded = state as? ShowList // the loaded rows, as LoadFiltersContinuation posts them
                // States other than ShowList leave the adapter's current rows in place.
                if (loaded != null) {
                    fragment.filterAdapter.value.submitList(loaded.list)
                }
            }
            1 -> {
                val metadata = value as FilterMetadataUiState
                ScreenComposables.updateFilterMetadata(fragment.getViewModel(), metadata)
            }
            2 -> {
                val set = value as MutableSet<FilterItem>
                fragment.getViewModel().setSelectedFilters(set)
            }
            3 -> {
                // The cast only checks the signal, and the value itself goes unused.
                value as kotlin.Unit
                fragment.getViewModel().resetFilters()
            }
            4 -> {
                val loading = value as kotlin.Boolean
                fragment.getViewModel().setLoading(loading)
            }
            else -> {
                val filterState = value as FilterStateModel
                val f = fragment.filterListViewModel
                // The merged view-model producer hands the value out untyped (as onViewCreated casts it).
                (f.value as SavedStateBase)
                    .handleIntent(filterState)
            }
        }
    }

}
