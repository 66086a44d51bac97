/*
 * Publishes the user's city filters as a set on eventState, then starts a fresh load through
 * refreshFilters.
 */
package app.core.base

import app.events.EventState

object ReloadFiltersContinuation {
	suspend fun reloadFilters(viewModel: FilterViewModel) {
		viewModel.eventState.value = EventState(viewModel.useCase.fetchCityFilters(viewModel.query, viewModel.region, viewModel.filterSelectedByUser).toSet())
		viewModel.refreshFilters()
	}
}
