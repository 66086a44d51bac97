package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem // the facet selection the sheet holds

/**
 * Runs a new filter request in the [FiltersViewModel] with the given selection.
 *
 * The selected items are converted to a set and passed to
 * [FiltersViewModel.runFilterRequest].
 */
object SelectedItemsContinuation {

    /**
     * Executes the selection change continuation.
     *
     * @param viewModel The [FiltersViewModel] instance that manages the filter screen's state.
     * @param selectedItems The selected filter items.
     */
    suspend operator fun invoke(viewModel: FiltersViewModel, selectedItems: ArrayList<FilterItem>) {
        // Duplicate items collapse, so the request receives each filter once.
        val selectedFilters = selectedItems.toSet()
        viewModel.runFilterRequest(selectedFilters)
    }
}
