/*
 * Implements PagingSource by forwarding each suspend call to a CustomerRequestDataSource method,
 * passing the arguments unchanged and returning its result. The pairing does not follow the names:
 * loadRefresh goes to fetchDiscussions, loadCount to postEmergency, searchItems to postMessage and
 * loadWithFlag to updateNotification, so callers depend on this mapping rather than on the method
 * names.
 */
package app.paging

import app.customer.CustomerRequestDataSource

class SuspendPagingSource(private val dataSource: CustomerRequestDataSource) : PagingSource {
    /**
     * JvmName on an override is normally rejected, hence the suppression; each annotation keeps
     * the compiled method name equal to the Kotlin name.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadRefresh")
    override suspend fun loadRefresh(id: Long) = dataSource.fetchDiscussions(id)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadAppend")
    override suspend fun loadAppend(id: Long)  = dataSource.fetchInformation(id)
    // LoadNotificationsJob reads loadPrepend, LoadCareEmergencyJob loadInitial.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadPrepend")
    override suspend fun loadPrepend(id: Long) = dataSource.fetchNotificationEnabled(id)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadInitial")
    override suspend fun loadInitial(id: Long) = dataSource.fetchActions(id)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadCount")
    override suspend fun loadCount(id: Long)   = dataSource.postEmergency(id)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("searchItems")
    override suspend fun searchItems(id: Long, query: String, source: ArrayList<String>) = dataSource.postMessage(id, query, source)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadRange")
    override suspend fun loadRange(id: Long, page: Int, offset: Int, size: Int)         = dataSource.rateMessage(id, page, offset, size)
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("loadWithFlag")
    override suspend fun loadWithFlag(id: Long, defer: Boolean)                         = dataSource.updateNotification(id, defer)
}
