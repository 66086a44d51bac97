/*
 * Declares the customer-request calls, each keyed by a request id. The reads cover information,
 * discussions, the action and notification flags. The writes cover an emergency, a message with
 * image uris, a rating and the notification switch. Every call suspends and wraps its value in
 * Result, and each @JvmName keeps the JVM method name equal to the Kotlin name.
 */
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
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchInformation")
  suspend fun fetchInformation(requestId: Long): Result<CustomerRequestInformation>

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchDiscussions")
  suspend fun fetchDiscussions(requestId: Long): Result<List<Discussion>>

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchActions")
  suspend fun fetchActions(requestId: Long): Result<Boolean>

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("fetchNotificationEnabled")
  suspend fun fetchNotificationEnabled(requestId: Long): Result<Boolean>

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("postEmergency")
  suspend fun postEmergency(requestId: Long): Result<Message>

  /**
   * imageUris is typed as an ArrayList of strings, so callers pass that concrete list type.
   */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("postMessage")
  suspend fun postMessage(
    requestId: Long,
    content: String,
    imageUris: ArrayList<String>
  ): Result<Message>

  /**
   * Takes three separate scores and answers with Rates2, the import alias of app.routing.Rates.
   */
  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("rateMessage")
  suspend fun rateMessage(requestId: Long, speed: Int, kindness: Int, relevance: Int): Result<Rates2>

  @Suppress("INAPPLICABLE_JVM_NAME")
  @JvmName("updateNotification")
  suspend fun updateNotification(requestId: Long, enabled: Boolean): Result<Unit>
}
