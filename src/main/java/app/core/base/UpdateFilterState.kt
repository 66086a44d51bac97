/*
 * Recomputes the pill's flag from a product search over the user's selected filters. The pill's
 * id, title, action and click handler are copied over unchanged.
 */
package app.core.base

import app.filters.ui.FilterMetadataUiState

object UpdateFilterState {
	suspend fun updateFilterState(viewModel: FilterViewModel) {
		// With no user selection, the pill keeps its current state.
		if (viewModel.filterSelectedByUser.isEmpty()) {
			return
		}
		val isIncompatible = viewModel.useCase.searchProducts(viewModel.query, viewModel.filterSelectedByUser, viewModel.availableFilters, viewModel.region)
		val currentPill = viewModel.pillFilterUiState.value
		// xor(true) negates the search result, so true becomes false.
		viewModel.pillFilterUiState.setValue(FilterMetadataUiState(currentPill.id, currentPill.toolbarTitle, currentPill.toolbarAction, isIncompatible.xor(true), currentPill.toolbarActionOnClick))
	}
}
