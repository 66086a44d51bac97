/*
 * Recent-search row model holding a title, an optional image URL and a click callback.
 */
package app.search3

data class SearchRecentItem(
    val title: CharSequence,
    val imageUrl: String?,
    val onClick: () -> Unit
) : BaseViewModel2()
