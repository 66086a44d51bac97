/*
 * Loads one customer-request conversation by running four load jobs concurrently, then combines
 * their results into a single CustomerRequestData. Any failed result becomes an
 * IllegalStateException, which leaves coroutineScope and cancels the jobs still running. Only
 * non-null discussions with no back-care or admin message are kept.
 */
package app.conversation

import app.routing.Discussion
import app.routing.RecipientScope as MessageKind
import customer.request.CustomerRequestInformation
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class FetchConversationState(
    private val repository: ConversationRepositoryImpl,
    private val conversationId: Long
) {
    suspend fun load(): CustomerRequestData = coroutineScope {
        // All four jobs start before the first await, so the total wait is about that of the
        // slowest job.
        val discussionsJob = async { LoadDiscussionsJob(repository, conversationId)() }
        val informationJob = async { LoadInformationJob(repository, conversationId)() }
        val careEmergencyJob = async { LoadCareEmergencyJob(repository, conversationId)() }
        val notificationsJob = async { LoadNotificationsJob(repository, conversationId)() }

        // The results are awaited in this fixed order, so when several jobs fail, the earliest one
        // in this order is the failure reported.
        val discussions = discussionsJob.await()
            .getOrElse { throw IllegalStateException("Could not retrieve the data for the customer request conversation: ${it.message}") }
        val information = informationJob.await()
            .getOrElse { throw IllegalStateException("Could not retrieve the data for the customer request conversation: ${it.message}") }
        val careEmergency = careEmergencyJob.await()
            .getOrElse { throw IllegalStateException("Could not retrieve the data for the customer request conversation: ${it.message}") }
        val notifications = notificationsJob.await()
            .getOrElse { throw IllegalStateException("Could not retrieve the data for the customer request conversation: ${it.message}") }

        // Drop discussions that contain any message exchanged with the back-care or admin side
        @Suppress("UNCHECKED_CAST")
        val filtered = (discussions as List<Discussion?>).filterNotNull().filter { discussion ->
            discussion.messages.none { message ->
                message.kind == MessageKind.BACKCARE_TO_MERCHANT ||
                    message.kind == MessageKind.MERCHANT_TO_BACKCARE ||
                    message.kind == MessageKind.ADMIN_TO_MERCHANT
            }
        }

        // A discussion with no messages passes the filter because none() is true on an empty list.
        // Each cast throws ClassCastException if a job returns a value of another type.
        CustomerRequestData(
            discussions = ArrayList(filtered),
            information = information as CustomerRequestInformation,
            isNotificationEnabled = notifications as Boolean,
            isCareEmergencyEnabled = careEmergency as Boolean,
        )
    }
}
