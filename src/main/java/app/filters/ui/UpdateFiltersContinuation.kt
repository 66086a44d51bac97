package app.filters.ui

import app.facet.FilterFacetSelected as FilterItem
import app.search.filter.IdleState
import app.search.filter.ResultCountSuccess
import app.util.ext.UiEvents

/**
 * Queries results for the selected filters and updates the filter button state.
 */
object UpdateFiltersContinuation {

    /**
     * Executes the filter update continuation.
     *
     * This function performs the following steps:
     * 1. Sets the `onClear` action for the given selection.
     * 2. Shows the filter button in its loading state and queries results for the selected filters.
     * 3. Updates the state based on the outcome of the request:
     *     - On [ResultCountSuccess], it stores the selection and the number of results, shows the
     *       enabled filter button with the returned title and keeps that state as the last one.
     *     - On [IdleState], it restores the last filter button state and posts [EmptyState].
     * 4. Posts [SearchUiIntent2.Open] to the results (the list reloads its filters) and sends [RetryState].
     *
     * @param viewModel The [FiltersViewModel] instance that holds the state of the filters.
     * @param selectedItems The selected filter items.
     */
    suspend operator fun invoke(viewModel: FiltersViewModel, selectedItems: Set<FilterItem>) {
        // Set before the query so clearing resets to this selection even when the request later
        // returns IdleState.
        viewModel.onClear = {
            // Guess: the decompiled resetFilters(selection) is the base's setter of the selection,
            // which runs the request for it again.
            viewModel.setSelectedFilters(selectedItems)
        }

        // The loading button has no click action, so it cannot be applied while the count is
        // loading.
        viewModel.contentState.setValue(FilterButtonUiState(title = null, isLoading = true, onClick = null, isEnabled = true,
            isVisible = true))

        val filterApiResponse = viewModel.useCases.queryOrders(
            query = viewModel.params.query,
            searchId = viewModel.params.landingId,
            filters = selectedItems
        )

        // Any other response type matches neither branch and leaves the loading button showing,
        // though the two posts below still run.
        when (filterApiResponse) {
            is ResultCountSuccess -> {
                val selectedFilters = viewModel.getSelectedFilters()
                // The set is cleared and refilled in place, so any code holding this same set sees
                // the new selection.
                selectedFilters.clear()
                selectedFilters.addAll(selectedItems)

                viewModel.filterSelection.numberOfResult = filterApiResponse.numberResult
                viewModel.contentState.setValue(FilterButtonUiState(
                    title = filterApiResponse.title,
                    isLoading = false,
                    onClick = { viewModel.clearSearch() },
                    isEnabled = true,
                    isVisible = true
                ))
                // Stored as the last good state that IdleState restores later.
                viewModel.uiState = viewModel.contentState.value
            }
            is IdleState -> {
                // On the first IdleState nothing is stored yet, so the loading button stays.
                viewModel.uiState?.let {
                    viewModel.contentState.setValue(it)
                }
                viewModel.resultsState.setValue(EmptyState.INSTANCE)
            }
        }
        // Runs on both branches, after EmptyState in the IdleState case.
        viewModel.resultsState.setValue(SearchUiIntent2.Open)
        // The loaded state goes to the screen's state, its store (getStore).
        UiEvents.send(viewModel, viewModel.getStore(), RetryState.INSTANCE)
    }
}
