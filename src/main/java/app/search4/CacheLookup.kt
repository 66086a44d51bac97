package app.search4

import resultutil.ResultKt
import result.Result2
import com.jalnerio.data.models.common.error.NotFoundException

// Fails with NotFoundException when the cache holds no entries for the query.
class CacheLookup(
    private val cache: SearchRepository,
    private val search: String,
) {
    suspend fun fetch(): Result2<Any?> = Result2(
        try {
            // A missing key and an empty list both fail, so success always carries entries.
            cache.facetsCache.get(search)
                ?.takeIf { it.isNotEmpty() }
                ?: throw NotFoundException()
        } catch (t: Throwable) {
            ResultKt.createFailure(t)
        }
    )
}
