/*
 * Suspending effect body that animates the shared list state back to item 0, but only while the
 * scroll-request flag reads true.
 */
package account2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ListScrollRequestLambda(
    private val lazyListState: LazyListState,
    private val scrollRequested: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (scrollRequested.value) {
            lazyListState.animateScrollToItem(0)
        }
    }
}
