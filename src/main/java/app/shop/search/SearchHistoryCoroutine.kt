package app.shop.search

/**
 * Despite the name, this only calls loadDevices on the use case.
 */
internal suspend fun SearchViewModel.loadSearchHistory() {
    // Loads the search history
    searchUseCase.loadDevices()
}
