/*
 * Holds a discussion response, made of a claim's identifiers plus its messages. It maps to the
 * domain discussion by copying the three scalar fields and converting each message through its own
 * mapToDomain.
 */
package com.jalnerio.data.api.customer.model.response.discussion

import com.jalnerio.data.api.customer.model.response.discussion.entities.Message
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import discussions.DomainDiscussion
import app.mapper.DomainMappable
import java.util.Date

@JsonClass(generateAdapter = true)
data class DiscussionResponse(
    @Json(name = "claimId")
    val claimId: Long,
    @Json(name = "creationDate")
    val creationDate: Date,
    @Json(name = "customerRequestId")
    val customerRequestId: Long,
    @Json(name = "messages")
    val messages: List<Message> = emptyList()
) : DomainMappable<DomainDiscussion> {

    /**
     * Message order is kept, since map preserves list order.
     */
    override fun mapToDomain(): DomainDiscussion {
        return DomainDiscussion(
            claimId = claimId,
            creationDate = creationDate,
            customerRequestId = customerRequestId,
            messages = messages.map { message -> message.mapToDomain() }
        )
    }
}
