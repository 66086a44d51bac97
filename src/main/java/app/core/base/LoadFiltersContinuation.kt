/*
 * Loads the filter list for a FilterViewModel. It sets the store to LoadingValue and raises the
 * loading flag, fetches the available filters and builds the list items. It then starts the pill
 * update in parallel, shows the list and lowers the flag.
 */
package app.core.base

import androidx.lifecycle.viewModelScope
import logging.LogLevel
import app.log2.ConsoleLogger as Logger
import app.util.ext.setLiveDataValue
import kotlinx.coroutines.launch

object LoadFiltersContinuation {
	suspend fun loadFilters(viewModel: FilterViewModel) {
		setLiveDataValue(viewModel, viewModel, LoadingValue)
		viewModel.loadingState.value = true
		// availableFilters is assigned here. UpdateFilterState and SelectFilterContinuation read
		// it, and reading this lateinit before the first load throws.
		viewModel.availableFilters = viewModel.useCase.fetchFilters(viewModel.query, viewModel.region, viewModel.filterSelectedByUser)
		Logger.log(LogLevel.DEBUG, "Available filters displayed in the list ${viewModel.availableFilters}")
		Logger.log(LogLevel.DEBUG, "Selected by user filters ${viewModel.filterSelectedByUser}")
		val items = viewModel.useCase.loadFilters(viewModel.query, viewModel.filterInfo, viewModel.availableFilters, viewModel.filterSelectedByUser, viewModel)
		// launch does not suspend, so the list is shown without waiting for the pill check. Errors
		// from that check go to eventHandler.
		viewModel.viewModelScope.launch(viewModel.eventHandler) {
			UpdateFilterState.updateFilterState(viewModel)
		}
		setLiveDataValue(viewModel, viewModel, ShowList(items))
		// The list has loaded: the sheet's button leaves its loading state (FilterListEventHandler kind 4).
		viewModel.loadingState.value = false
	}
}
