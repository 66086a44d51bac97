package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem // the facet selection the sheet holds

object UpdateSelectionContinuation {
    /**
     * Runs the request without touching loading state, unlike ClearSelectionContinuation.
     */
    suspend operator fun invoke(viewModel: FiltersViewModel,selectedItems: Set<FilterItem>){
        viewModel.runFilterRequest(selectedItems)
    }

}
