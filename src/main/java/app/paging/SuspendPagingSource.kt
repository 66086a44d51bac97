package app.paging

import app.customer.CustomerRequestDataSource

/**
 * Each override forwards straight to the data source with its arguments unchanged; the repository
 * method names do not match the data source calls, so the mapping here is the only link between
 * them.
 */
class SuspendPagingSource(private val dataSource: CustomerRequestDataSource) : PagingSource {
    override suspend fun loadRefresh(id: Long) = dataSource.fetchDiscussions(id)
    override suspend fun loadAppend(id: Long)  = dataSource.fetchInformation(id)
    // LoadNotificationsJob reads loadPrepend, LoadCareEmergencyJob loadInitial.
    override suspend fun loadPrepend(id: Long) = dataSource.fetchNotificationEnabled(id)
    override suspend fun loadInitial(id: Long) = dataSource.fetchActions(id)
    override suspend fun loadCount(id: Long)   = dataSource.postEmergency(id)
    override suspend fun searchItems(id: Long, query: String, source: ArrayList<String>) = dataSource.postMessage(id, query, source)
    override suspend fun loadRange(id: Long, page: Int, offset: Int, size: Int)         = dataSource.rateMessage(id, page, offset, size)
    override suspend fun loadWithFlag(id: Long, defer: Boolean)                         = dataSource.updateNotification(id, defer)
}
