package app.conversation

import app.paging.PagingSource
import app.routing.Rates

/**
 * A message's rating (MessagingRepositoryImpl.queryReviews), written from its caller: the message id
 * and its three scores go to the customer-request PagingSource's rating call, in the order the data
 * source takes them (speed, kindness, relevance).
 */
class RateMessageUseCaseImpl(private val repository: PagingSource) : CoroutineCallback {
    suspend fun loadPage(messageId: Long, rates: Rates): Result<Rates> =
        repository.loadRange(messageId, rates.speed, rates.kindness, rates.relevance)
}
