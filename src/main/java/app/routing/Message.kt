/*
 * Immutable message record whose recipient scope decides whether it counts as a broadcast.
 */
package app.routing

import app.mapper.DomainModel
import java.util.Date

data class Message(
        val attachments: List<Attachment>,
        val content: String,
        val creationDate: Date,
        val kind: RecipientScope,
        val id: Long,
        val rateable: Boolean,
        val sender: Sender,
        val rates: Rates
) : DomainModel {
    /**
     * False for MERCHANT_TO_BACKCARE, MERCHANT_TO_ALL and CLIENT_TO_ALL, and true for any other
     * scope.
     */
    val isNotBroadcast: Boolean
        get() = when (kind) {
            RecipientScope.MERCHANT_TO_BACKCARE,
            RecipientScope.MERCHANT_TO_ALL -> false
            else -> !isClientToAll()
        }

    fun isClientToAll() = kind == RecipientScope.CLIENT_TO_ALL
}
