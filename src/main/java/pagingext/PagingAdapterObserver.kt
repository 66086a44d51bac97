package pagingext

import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import app.list.states.ContentState
import app.list.states.DefaultState
import app.list.states.DefaultValue
import app.list.states.EmptyCompose
import app.ui.nav.NavigationHost

/**
 * Feeds the host's paged data (its default factory) into this adapter while [owner] is active, and
 * hands each first-page load state back to the host as a list status: loading, error, empty or
 * content. A retry request on the host's store (its screen messages) retries the failed load.
 */
// Guess: the list is empty once the first page loaded with no rows, whatever the append state.
@Suppress("UNCHECKED_CAST")
fun <T : Any> PagingDataAdapter<T, *>.observeAdapter(host: NavigationHost, owner: LifecycleOwner) {
    host.defaultFactory.observe(owner) { data -> submitData(owner.lifecycle, data as PagingData<T>) }
    host.viewModelStore.observe(owner) { retry() }
    addLoadStateListener { states ->
        val status = when (states.refresh) {
            is LoadState.Loading -> DefaultState
            is LoadState.Error -> DefaultValue
            else -> if (itemCount == 0) EmptyCompose else ContentState
        }
        host.setResultListener(status)
    }
}
