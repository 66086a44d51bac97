package app.customer

import app.routing.Rates as Rates2
import app.routing.Discussion
import app.routing.Message
import customer.request.CustomerRequestInformation

/**
 * The customer-request calls, each returning a Result (CustomerRequestRepository implements it;
 * SuspendPagingSource forwards to it).
 */
interface CustomerRequestDataSource {
  suspend fun fetchInformation(requestId: Long): Result<CustomerRequestInformation>

  suspend fun fetchDiscussions(requestId: Long): Result<List<Discussion>>

  suspend fun fetchActions(requestId: Long): Result<Boolean>

  suspend fun fetchNotificationEnabled(requestId: Long): Result<Boolean>

  suspend fun postEmergency(requestId: Long): Result<Message>

  suspend fun postMessage(
    requestId: Long,
    content: String,
    imageUris: ArrayList<String>
  ): Result<Message>

  suspend fun rateMessage(requestId: Long, speed: Int, kindness: Int, relevance: Int): Result<Rates2>

  suspend fun updateNotification(requestId: Long, enabled: Boolean): Result<Unit>
}
