/*
 * Fills a lazy list from a FavoritesList. Kind 0 adds one entry per favorite, using a new kind-1
 * instance over the same list as the key function and an IndexedItemContent to draw each entry.
 * Every other kind maps an index to that favorite's key.
 */
package app.favorites.compose

import catalog.IndexedItemContent
import composables.RestartableLambda
import favorites.FavoriteItem
import app.favorites.screen.FavoritesList
import lazylist.ListScope

class ItemListContent(private val items: FavoritesList, private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = o as ListScope
                val favorites = this.items
                val size = favorites.entries.size
                // kind 1 of this class supplies the item keys
                val key = ItemListContent(favorites, 1)
                val content = IndexedItemContent(2, favorites)
                ListScope.items(scope, size, key, RestartableLambda(content, true, -773876743), 4)
                Unit
            }
            else -> {
                val index = o as Int
                (this.items.entries[index] as FavoriteItem).key
            }
        }
    }
}
