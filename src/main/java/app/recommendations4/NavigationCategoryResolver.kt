/*
 * Swaps the categories-navigation placeholder in a CMS item list for real navigation data built
 * from the user's recent searches; all other items pass through unchanged and keep their order.
 */
package app.recommendations4

import app.cms.CategoriesNavigation
import app.cms.CmsItem
import app.cms.CmsStatic
import app.cms.ItemType
import app.search.repository2.SearchRepository

class NavigationCategoryResolver(private val repository: SearchRepository) {

    suspend fun resolveCategories(cmsItems: List<CmsItem>): List<CmsItem> {
        return cmsItems
            .mapNotNull { item ->
                when {
                    // Each matching item triggers its own fetch, and when a fetch fails getOrNull
                    // gives null, so mapNotNull drops that item from the result.
                    item is CmsStatic && item.kind == ItemType.CATEGORIES_NAVIGATION -> {
                        repository.fetchRecentSearches().getOrNull()?.let { recentSearches ->
                            CategoriesNavigation(item.id, recentSearches)
                        }
                    }
                    else -> item
                }
            }
    }
}
