/*
 * Maps every product the repository returns for a query to a search category item, binding each
 * item's action to the given view model and that product.
 */
package app.coroutine.continuation

import app.braze.deferred.DispatchingFunction0
import app.searchcategory.SearchCategoryItem
import app.searchcategory.SearchCategoryViewModel
import app.search.repository2.SearchRepository

internal class ItemsFetcher(private val repository: SearchRepository) : Tagged {

    suspend fun fetchItems(query: String, viewModel: SearchCategoryViewModel): List<SearchCategoryItem> {
        // A failed lookup is rethrown by getOrThrow, so callers get an exception rather than an
        // empty list.
        return repository.fetchProduct(query).getOrThrow().map { product ->
            SearchCategoryItem(
                product.id,
                product.type,
                product.name,
                product.imageUrl,
                // Case 5 reports the category tap, then opens the product list of the category.
                DispatchingFunction0(viewModel, 5, product)
            )
        }
    }

}
