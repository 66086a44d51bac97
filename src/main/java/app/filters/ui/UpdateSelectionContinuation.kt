package app.filters.ui

object UpdateSelectionContinuation {
    /**
     * Runs the request without touching loading state, unlike ClearSelectionContinuation.
     */
    suspend operator fun invoke(viewModel: FiltersViewModel,selectedItems: Set<FilterItem>){
        viewModel.runFilterRequest(selectedItems)
    }

}
