package app.filters.ui

import app.util3.AppUtils

object ClearSelectionContinuation {
    suspend operator fun invoke(viewModel: FiltersViewModel,selectedItems: Set<FilterItem>){
        viewModel.runFilterRequest(selectedItems)
        // Loading is cleared only after runFilterRequest returns, and an exception from it skips
        // this.
        AppUtils.setLoadingState(viewModel,false)
    }

}
