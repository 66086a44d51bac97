/*
 * Holds a discussion as received in JSON and turns it into the Discussion domain model. messages
 * and customerIssues default to empty lists when the JSON leaves them out.
 */
package com.jalnerio.data.apis.customer.model.response.discussion

import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.routing.Discussion
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Message
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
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
    val messages: List<Message> = emptyList(),
    @Json(name = "customerIssues")
    val customerIssues: List<CustomerIssueResponse> = emptyList()
) : DomainMappable<DomainModel> {

    /**
     * Each message maps itself to its domain form and each customer issue is reduced to its label,
     * with list order kept.
     */
    override fun mapToDomain(): DomainModel = Discussion(
        claimId = claimId,
        creationDate = creationDate,
        customerRequestId = customerRequestId,
        messages = messages.map { it.mapToDomain() },
        customerIssueLabels = customerIssues.map { it.label }
    )
}
