package app.banner

import app.product.GradeSource
import app.product.ProductRemoteRepository

/**
 * Loads the list for an id from the repository.
 * A failed repository result collapses to [PriorityBannerFilter].
 */
internal class RemoteListFetcher(private val repository: GradeSource) : AddressFormContract {
    suspend fun fetchList(id: Long): FetchResult {
        val result = (repository as ProductRemoteRepository).fetchById(id)
        val items = result.getOrNull()
        // A null value and a failed result both end as PriorityBannerFilter, so callers cannot tell them
        // apart.
        return items?.let { FetchSuccess(it) } ?: PriorityBannerFilter.INSTANCE
    }
}
