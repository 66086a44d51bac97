/*
 * Combines one property read with three suspend calls. The two calls with @JvmName return Result,
 * while awaitDelay returns an AddToCartOutcome directly.
 */
package app.data.remote

import app.catalog.AddToCartOutcome
import state.StateBase

/**
 * Network-facing operations.
 */
interface RemoteDataSource {
    suspend fun awaitDelay(delay: Long): AddToCartOutcome

    val isConnected: Boolean

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("sendRequest")
    suspend fun sendRequest(request: String, items: ArrayList<Any>): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitBatch")
    suspend fun submitBatch(batch: List<String>): Result<StateBase>
}
