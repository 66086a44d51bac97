/*
 * Holds the data and click callback for one category card.
 */
package app.search.category2

data class CategoryProductListItem(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val onClick: (Int) ->Unit,
)
