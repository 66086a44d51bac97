/*
 * Refreshing reloads the search results and does nothing else.
 */
package app.shop.search

internal suspend fun SearchViewModel.refreshSearch() {
    loadSearchResults()
}
