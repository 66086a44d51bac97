package app.account

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyListState as ListState

// Scrolls the list to its first item when the observed lifecycle state is RESUMED.
fun scrollToTopWhenResumed(
    listState: ListState,
    lifecycleState: State<*>
): suspend CoroutineScope.() -> Unit = {
    when (lifecycleState.value as Lifecycle.State) {
        // Any state other than RESUMED leaves the scroll position unchanged.
        Lifecycle.State.RESUMED -> listState.scrollToItem(0)
        else -> Unit
    }
}
