package com.jalnerio.features.ecommerce.filter.edit.single.ui

import app.filters.ui.FilterMetadataUiState as FilterEvent // Guess: what the sorting header it observes holds, as in FilterListEventHandler kind 1
import app.cart.util.ScreenComposables

/**
 * Each instance serves one observer of the fragment, chosen by variant: 0 and 1 take a list,
 * anything else takes a FilterEvent.
 */
class FilterEditSingleCallback(
    @JvmField val fragment: FilterEditSingleFragment,
    // Selects which of the fragment's observers this callback serves.
    @JvmField val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // The cast is unchecked, so a non-list value fails here and element types are
                // never checked.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                // Guess: the list goes to the fragment's adapter, which shows FilterEditSingleItems.
                fragment.adapter.items = list
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                // updateSelection: the filters view model's setFilterList, which merges the edited
                // facets into the selection and reruns the search.
                fragment.filtersViewModel.setFilterList(list)
            }
            else -> {
                // A null event passes the cast but throws at the non-null assertion below.
                val event = p1 as FilterEvent?
                val viewModel = fragment.filtersViewModel
                ScreenComposables.updateFilterMetadata(viewModel, event!!) // Guess: as FilterListEventHandler kind 1 does
            }
        }
    }
}
