/*
 * Turns the repository's recent searches into list items whose selection calls back into the given
 * view model.
 */
package app.listing3

import app.home5.HomeViewModel
import app.listing.model.ListItem
import app.search.repository2.SearchRepository // fetchRecentSearches is in repository2

internal class ItemListLoader(
    private val repository: SearchRepository,
) : SearchHomeUseCase {
    override suspend fun estimateResults(viewModel: HomeViewModel): List<ListItem> {
        // A failed result becomes null through getOrNull and then an empty list through orEmpty; a
        // missing image URL becomes an empty string.
        return repository.fetchRecentSearches()
            .getOrNull()
            ?.map { search ->
                ListItem(
                    id = search.id,
                    title = search.name,
                    imageUrl = search.imageUrl.orEmpty(),
                    onSelect = { viewModel.onSelect(search) }
                )
            }
            ?.toList()
            .orEmpty()
    }
}
