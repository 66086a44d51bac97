/*
 * Suspends until the lazy list state has jumped to index without animation.
 */
package app.compose.dispatch

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToItemEffect(
    val lazyListState: LazyListState,
    val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        lazyListState.scrollToItem(index)
    }
}
