package app.identity4

import app.identity3.IdentityDocuments

/**
 * The user's identity documents, or null when they cannot be fetched; [forceRefresh] false lets a
 * cached copy answer. IdentityStatusFetcher is the implementation.
 */
interface IdentityStatusSource {
    suspend fun fetchStatus(forceRefresh: Boolean): IdentityDocuments?
}
