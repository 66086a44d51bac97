package app.remote

import app.download.SessionApi
import app.order.UserOrderLineDetails

/**
 * Remote calls for order lines (OrdersUseCaseImpl): the order line openers (invoice, receipt,
 * return, support), a link, the FAQ url of a query and the details of one order line by id.
 */
interface RemoteApi : SessionApi, SettingsSource {
    suspend fun fetchFeature(orderLine: UserOrderLineDetails)
    suspend fun fetchSettings(orderLine: UserOrderLineDetails)
    suspend fun fetchProduct(orderLine: UserOrderLineDetails)
    suspend fun fetchOptions(orderLine: UserOrderLineDetails)

    /** Unlike the other openers, this one takes a plain url rather than an order line. */
    suspend fun fetchByKey(key: String)
    suspend fun fetchByName(name: String): String

    /** Loads one order line by its numeric id (RemoteApiContinuation resumes this call). */
    suspend fun loadReviewableOrders(id: Long): UserOrderLineDetails
}
