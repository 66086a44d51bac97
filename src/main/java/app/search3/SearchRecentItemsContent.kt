/*
 * Adds one lazy-list row per model in items, drawing SearchRecentHeader as TextRow and
 * SearchRecentItem as PromoBanner; other BaseViewModel2 types render nothing.
 */
package app.search3

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.cart.util.PromoBanner
import app.cart.util.TextRow
import app.cart.util.nullToEmptyString
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.recentItemsContent(
    items: ImmutableList<BaseViewModel2>
) {
    items(items.size) {
        // The header at index 0 gets FirstHeaderTopPadding, later ones HeaderTopPadding; the click
        // lambda is remembered with uiItem as its key, so it is rebuilt only when the header
        // changes.
        when (val uiItem = items[it]) {
            is SearchRecentHeader -> TextRow(
                title = uiItem.title,
                action = nullToEmptyString(uiItem.actionTitle),
                onActionClick = remember(uiItem) { { uiItem.onActionClick.invoke() } },
                modifier = Modifier
                    .padding(
                        top = if (it == 0) FirstHeaderTopPadding else HeaderTopPadding
                    )
            )

            is SearchRecentItem -> PromoBanner(
                itemViewModel = uiItem,
                modifier = Modifier.padding(
                    top = 0.dp
                )
            )
        }
    }
}
