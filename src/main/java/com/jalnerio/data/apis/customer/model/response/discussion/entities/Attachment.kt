/*
 * Wire model for a discussion attachment as read from JSON, converted to the domain attachment
 * type on demand.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.routing.Attachment as DiscussionAttachment
import app.mapper.DomainMappable
import app.mapper.DomainModel
import java.util.Date

@JsonClass(generateAdapter = true)
data class Attachment(
    @Json(name = "attachmentId") val id: Long,
    @Json(name = "creationDate") val creationDate: Date,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = null
) : DomainMappable<DomainModel> {

    /**
     * A null name or url becomes an empty string, so the domain object never holds null for them;
     * id and creation date pass through unchanged.
     */
    override fun mapToDomain(): DomainModel = DiscussionAttachment(
        id,
        creationDate,
        name.orEmpty(),
        url.orEmpty()
    )
}
