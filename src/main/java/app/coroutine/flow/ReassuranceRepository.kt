package app.coroutine.flow

import app.identity3.IdentityDocuments

/**
 * The user's identity documents: the stored copy or a fresh fetch.
 */
interface ReassuranceRepository {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchItems")
    suspend fun fetchItems(useCache: Boolean): Result<IdentityDocuments>
}
