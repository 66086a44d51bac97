/*
 * Implements ApiService by casting each constructor dependency, typed only as a coroutine
 * interface, to one concrete use case class and calling it, so passing any other implementation
 * fails with a ClassCastException at call time. Sending with attachments and loading a product
 * page both run through the use case's store via getOrLoad. Claim state and reviews call the use
 * case's method directly and return its result unchanged.
 */
package app.api

import android.net.Uri
import app.conversation.CoroutineCallback
import app.conversation.CoroutineListener
import app.conversation.CoroutineScopeHolder
import app.conversation.CoroutineTrigger
import app.conversation.FetchConversationStateAction
import app.conversation.ConversationRepositoryImpl
import app.conversation.MessageRepositoryImpl
import app.conversation.RateMessageUseCaseImpl
import app.conversation.SendMessageWithAttachments
import app.conversation.UpdateNotificationSettingsUseCaseImpl
import app.routing.Rates as Rates2
import java.util.ArrayList

class MessagingRepositoryImpl(
    val fetchDataUseCase: CoroutineListener,
    val updateNotificationSettingsUseCase: CoroutineTrigger,
    val sendMessageUseCase: CoroutineScopeHolder,
    val rateMessageUseCase: CoroutineCallback,
) : ApiService {

    override suspend fun uploadDocuments(conversationId: String, text: String, images: ArrayList<Uri>): Any? {
        // The action gets the use case itself as well as the conversation, text and images.
        val useCase = sendMessageUseCase as MessageRepositoryImpl
        // The result is whatever the store returns for this action (the store's lost execute is its
        // getOrLoad: a send already running is awaited rather than started twice).
        return useCase.store.getOrLoad { SendMessageWithAttachments(useCase, conversationId, text, images)() }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchClaimState")
    override suspend fun fetchClaimState(id: String, enabled: Boolean): Result<Any?> {
        return (updateNotificationSettingsUseCase as UpdateNotificationSettingsUseCaseImpl).fetchData(id, enabled)
    }

    override suspend fun queryReviews(conversationId: Long, messageId: Long, rates: Rates2): Any? {
        // Only messageId and rates reach loadPage.
        return (rateMessageUseCase as RateMessageUseCaseImpl).loadPage(messageId, rates)
    }

    override suspend fun loadProductPage(id: Long): Any? {
        val useCase = fetchDataUseCase as ConversationRepositoryImpl
        // The action is built outside the store call and only runs if getOrLoad invokes the
        // lambda.
        val action = FetchConversationStateAction(useCase, id)
        return useCase.store.getOrLoad { action() }
    }
}
