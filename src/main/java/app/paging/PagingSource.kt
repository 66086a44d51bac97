/*
 * Declares eight suspend calls, each keyed by a long id, and each returns its outcome inside a
 * Result so that callers receive a failure as a value.
 */
package app.paging

import app.routing.Discussion
import app.routing.Message
import app.routing.Rates as Rates2
import customer.request.CustomerRequestInformation

/**
 * Customer-request calls as the app reaches them (bound in Koin as a single); SuspendPagingSource
 * forwards each one to CustomerRequestDataSource.
 */
interface PagingSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadRefresh")
    suspend fun loadRefresh(id: Long): Result<List<Discussion>>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadAppend")
    suspend fun loadAppend(id: Long): Result<CustomerRequestInformation>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadPrepend")
    suspend fun loadPrepend(id: Long): Result<Boolean>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadInitial")
    suspend fun loadInitial(id: Long): Result<Boolean>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadCount")
    suspend fun loadCount(id: Long): Result<Message>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("searchItems")
    suspend fun searchItems(id: Long, query: String, source: ArrayList<String>): Result<Message>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadRange")
    suspend fun loadRange(id: Long, page: Int, offset: Int, size: Int): Result<Rates2>
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadWithFlag")
    suspend fun loadWithFlag(id: Long, defer: Boolean): Result<Unit>
}
