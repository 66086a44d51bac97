package app.data.remote

import app.catalog.AddToCartOutcome
import state.StateBase

/**
 * Network-facing operations.
 */
interface RemoteDataSource {
    suspend fun awaitDelay(delay: Long): AddToCartOutcome

    /**
     * Synchronous check, with no continuation.
     */
    val isConnected: Boolean

    suspend fun sendRequest(request: String, items: ArrayList<Any>): Result<Unit>

    suspend fun submitBatch(batch: List<String>): Result<StateBase>
}
