package app.search4

import resultutil.ResultKt
import result.Result2
import app.cart.util.AppHelpers
import com.jalnerio.data.models.common.error.NotFoundException

// ═══════════════════════════════════════════════════════════════════
// Cache-first lookup — picks one entry from the cached list for the query,
// fails with NotFoundException when there is nothing to pick
// ═══════════════════════════════════════════════════════════════════
class CacheFirstLookup(
    private val cache: SearchRepository,
    private val search: String,
) {
    suspend fun fetch(): Result2<Any?> = Result2(
        try {
            // A missing cache entry and an empty list both fail the same way.
            val entries = cache.facetsCache.get(search)
                ?.takeIf { it.isNotEmpty() }
                ?: throw NotFoundException()
            // A list with entries can still fail when no sorting facet is selected from it.
            AppHelpers.selectSortingFacet(entries)
                ?: throw NotFoundException()
        } catch (t: Throwable) {
            ResultKt.createFailure(t)
        }
    )
}
