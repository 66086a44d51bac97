/*
 * Starts the search screen: it initializes the use case and builds the item mapper. It then takes
 * one of three paths: a deep-link search, a search for the given query, or the idle state with the
 * address prompt.
 */
package app.shop.search

import actions.AddressSearchAction
import app.analytics8.SortCriterion
import events.ActionEvent
import mapping.ItemsMapper
import searchmodel.IdleState
import searchmodel.SearchingState

internal suspend fun SearchViewModel.loadSearch() {
    searchUseCase.initialize(this)
    val queryText = searchParams.query

    itemsMapper = ItemsMapper(resources, this, searchUseCase.isReady())

    // A deep link wins over a query text. With neither, the screen stays idle.
    when {
        hasDeepLinkQuery -> {
            // Deep-link entry: start with an indirect search
            emitUiEvent(SearchingState)
            runSearch("", SortCriterion.INDIRECT)
            awaitDeepLinkSearch()
        }
        queryText != null -> {
            emitUiEvent(SearchingState)
            queryInput.k(queryText.toString())
            runSearch(queryText, SortCriterion.DIRECT)
        }
        else -> {
            emitUiEvent(IdleState)
            scrollEvents.k(ActionEvent(AddressSearchAction.SHOW))
        }
    }
}
