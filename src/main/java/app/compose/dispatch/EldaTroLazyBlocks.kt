/*
 * Adds rows to a lazy list and picks the layout by kind. Kinds 0 and 1 add one row per element of
 * items. Any other kind treats items as a list of groups and adds one block of rows per group.
 * Keys are null, so rows are identified by their position.
 */
package app.compose.dispatch

import androidx.compose.foundation.lazy.LazyListScope
import composable.TrackedComposableLambda
import kotlinx.collections.immutable.ImmutableList
import app.funnel.ui.ComposableItemRenderer
import app.care.orders.ItemAccessor

class EldaTroLazyBlocks(
    val items: ImmutableList<*>,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Kind 0 hands each row to the kind 0 branch of LazyItemContent, which casts the element
        // to MarketUiItem, and uses ListItemAccessor, which reports a null content type for every
        // row.
        when (kind) {
            0 -> lazyListScope.items(
                count = items.size,
                key = null,
                contentType = ListItemAccessor(items, 0),
                itemContent = TrackedComposableLambda(LazyItemContent(items, 0), true, -632812321)
            )
            1 -> lazyListScope.items(
                count = items.size,
                key = null,
                contentType = ListItemAccessor(items, 1),
                itemContent = TrackedComposableLambda(ComposableItemRenderer(items, 0, items), true, -1091073711)
            )
            else -> for (group in items as Iterable<ImmutableList<*>>) {
                lazyListScope.items(
                    count = group.size,
                    key = null,
                    contentType = ItemAccessor(group, 1),
                    itemContent = TrackedComposableLambda(ComposableItemRenderer(group, group), true, -1091073711)
                )
            }
        }
    }
}
