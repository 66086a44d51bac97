/*
 * Immutable discussion record tying a claim and customer request to their messages and issue
 * labels.
 */
package app.routing

import app.mapper.DomainModel
import java.util.ArrayList
import java.util.Date

data class Discussion(
        val claimId: Long,
        val creationDate: Date,
        val customerRequestId: Long,
        val messages: List<Message>,
        val customerIssueLabels: List<*>
) : DomainModel {
    /**
     * Returns a new Discussion in which only the message list is replaced and every other field is
     * passed through unchanged.
     */
    fun withMessages(messages: ArrayList<Message>): Discussion {
        return Discussion(claimId, creationDate, customerRequestId, messages, customerIssueLabels)
    }
}
