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
    suspend fun loadRefresh(id: Long): Result<List<Discussion>>
    suspend fun loadAppend(id: Long): Result<CustomerRequestInformation>
    suspend fun loadPrepend(id: Long): Result<Boolean>
    suspend fun loadInitial(id: Long): Result<Boolean>
    suspend fun loadCount(id: Long): Result<Message>
    suspend fun searchItems(id: Long, query: String, source: ArrayList<String>): Result<Message>
    suspend fun loadRange(id: Long, page: Int, offset: Int, size: Int): Result<Rates2>
    suspend fun loadWithFlag(id: Long, defer: Boolean): Result<Unit>
}
