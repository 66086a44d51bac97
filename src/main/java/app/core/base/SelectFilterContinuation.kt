/*
 * Opens the editor for the available filter with the given id, choosing the destination by the
 * filter's type and sending it through ResolveMarketContinuation on uiState.
 */
package app.core.base

import navigation.ScreenDestination
import app.facet.FilterType
import app.filters.destination.ListFilterDestination
import app.filters.destination.RangeFilterDestination
import app.filters.destination.SingleChoiceFilterDestination
import app.nav.market.ResolveMarketContinuation
import app.store2.FacetRequest

object SelectFilterContinuation {
	fun selectFilter(viewModel: FilterViewModel, filterId: String) {
		// An unknown id leaves filter null, so the type is null and the else branch throws
		// UnsupportedOperationException.
		val filter = viewModel.availableFilters.find { it.facet.id == filterId }
		val destination: ScreenDestination? = when (filter?.facet?.type) {
			FilterType.LIST -> ListFilterDestination(filter!!, true)
			FilterType.SINGLE_CHOICE -> SingleChoiceFilterDestination(filter!!, true)
			// Only opened when the filter carries its extra details
			FilterType.RANGE -> if (filter!!.details != null) RangeFilterDestination(FacetRequest(viewModel.query, filter), true) else null
			else -> throw UnsupportedOperationException(null as String?)
		}
		// A range filter without details gives null here, so no navigation happens.
		if (destination != null) {
			ResolveMarketContinuation.navigate(viewModel, viewModel.uiState, destination)
		}
	}
}
