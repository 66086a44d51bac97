/*
 * Row data for one search category, carrying its own click action; imageUrl may be null.
 */
package app.searchcategory

import app.braze.deferred.DispatchingFunction0
import app.promo2.ListingAction

internal data class SearchCategoryItem(
    val id: Long,
    val type: ListingAction,
    val title: String,
    val imageUrl: String?,
    val onClick: DispatchingFunction0,
)
