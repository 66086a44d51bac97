package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem // the facet selection the sheet holds

object ClearSelectionContinuation {
    suspend operator fun invoke(viewModel: FiltersViewModel,selectedItems: Set<FilterItem>){
        viewModel.runFilterRequest(selectedItems)
        // Loading is cleared only after runFilterRequest returns, and an exception from it skips
        // this.
        viewModel.setLoading(false) // the sheet's loading state (FilterBaseViewModel.setLoading)
    }

}
