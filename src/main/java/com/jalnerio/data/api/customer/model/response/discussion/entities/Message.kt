/*
 * Holds one discussion message as read from JSON and converts it into the domain Message. The
 * conversion recurses: every attachment, the sender and the rates each map themselves, and the
 * kind string is turned into a RecipientScope value. The sender result is cast to the domain
 * Sender type, so the Sender mapping must return that type at run time.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.routing.Message as DomainMessage
import app.routing.RecipientScope
import app.routing.Sender as DomainSender
import java.util.Date

/**
 * attachments defaults to an empty list, so a response without that key still builds a Message;
 * the other seven fields have no default and must be present. messageId is stored as id, the same
 * way Attachment renames attachmentId.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "attachments") val attachments: List<Attachment> = emptyList(),
    @Json(name = "content") val content: String,
    @Json(name = "creationDate") val creationDate: Date,
    @Json(name = "kind") val kind: String,
    @Json(name = "messageId") val id: Long,
    @Json(name = "rateable") val rateable: Boolean,
    @Json(name = "sender") val sender: Sender,
    @Json(name = "rates") val rates: Rates
) : DomainMappable<DomainMessage> {
    /**
     * kind must be one of the ten listed strings. Any other value, a new server kind included,
     * throws IllegalStateException. A new kind needs a case added here and in RecipientScope.
     */
    @Suppress("ComplexMethod")
    override fun mapToDomain() = DomainMessage(
        attachments = attachments.map { it.mapToDomain() },
        content = content,
        creationDate = creationDate,
        kind = when (kind) {
            "ADMIN_TO_CLIENT" -> RecipientScope.ADMIN_TO_CLIENT
            "BACKCARE_TO_MERCHANT" -> RecipientScope.BACKCARE_TO_MERCHANT
            "ADMIN_TO_MERCHANT" -> RecipientScope.ADMIN_TO_MERCHANT
            "MERCHANT_TO_ALL" -> RecipientScope.MERCHANT_TO_ALL
            "BACKCARE_TO_ALL" -> RecipientScope.BACKCARE_TO_ALL
            "AUTO" -> RecipientScope.AUTO
            "UNSET" -> RecipientScope.UNSET
            "ADMIN_TO_ALL" -> RecipientScope.ADMIN_TO_ALL
            "MERCHANT_TO_BACKCARE" -> RecipientScope.MERCHANT_TO_BACKCARE
            "CLIENT_TO_ALL" -> RecipientScope.CLIENT_TO_ALL
            else -> throw IllegalStateException("Unknown message kind: $kind")
        },
        id = id,
        rateable = rateable,
        sender = sender.mapToDomain() as DomainSender,
        rates = rates.mapToDomain()
    )
}
