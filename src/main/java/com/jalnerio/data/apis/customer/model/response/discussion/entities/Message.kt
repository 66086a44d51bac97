/*
 * Wire model for one discussion message and its mapping to the domain message. The mapping
 * converts the nested attachments, sender and rates and turns the kind string into a recipient
 * scope.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.routing.Attachment as DiscussionAttachment
import app.routing.Message as DiscussionMessage
import app.routing.Rates as DiscussionRates
import app.routing.Sender as DiscussionSender
import app.routing.RecipientScope
import app.mapper.DomainMappable
import java.util.Date

/**
 * Attachments default to an empty list; no other field has a default.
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
) : DomainMappable<Any?> {

    /**
     * The kind match is exact and case-sensitive: "AUTO" maps to AUTO, while "auto" or any
     * unlisted value such as "SYSTEM" maps to UNKNOWN.
     */
    override fun mapToDomain() = DiscussionMessage(
        attachments.map {
            // Each attachment is converted the same way Attachment.mapToDomain does it, with a
            // null name or url becoming an empty string.
            DiscussionAttachment(it.id, it.creationDate, it.name.orEmpty(), it.url.orEmpty())
        },
        content,
        creationDate,
        when (kind) {
            "ADMIN_TO_ALL" -> RecipientScope.ADMIN_TO_ALL
            "ADMIN_TO_CLIENT" -> RecipientScope.ADMIN_TO_CLIENT
            "ADMIN_TO_MERCHANT" -> RecipientScope.ADMIN_TO_MERCHANT
            "MERCHANT_TO_BACKCARE" -> RecipientScope.MERCHANT_TO_BACKCARE
            "MERCHANT_TO_ALL" -> RecipientScope.MERCHANT_TO_ALL
            "BACKCARE_TO_MERCHANT" -> RecipientScope.BACKCARE_TO_MERCHANT
            "BACKCARE_TO_ALL" -> RecipientScope.BACKCARE_TO_ALL
            "CLIENT_TO_ALL" -> RecipientScope.CLIENT_TO_ALL
            "AUTO" -> RecipientScope.AUTO
            "UNSET" -> RecipientScope.UNSET
            else -> RecipientScope.UNKNOWN
        },
        id,
        rateable,
        DiscussionSender(sender.displayName, sender.id),
        DiscussionRates(rates.kindness, rates.relevance, rates.speed)
    )
}
