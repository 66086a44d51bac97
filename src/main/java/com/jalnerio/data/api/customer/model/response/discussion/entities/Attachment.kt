/*
 * Holds one discussion attachment as Moshi reads it from JSON, renaming attachmentId to id, and
 * converts it into the domain Attachment with the same four values in the same order.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.routing.Attachment as DomainAttachment
import java.util.Date

@JsonClass(generateAdapter = true)
data class Attachment(
        @Json(name = "attachmentId") val id: Long,
        @Json(name = "creationDate") val creationDate: Date,
        @Json(name = "name") val name: String,
        @Json(name = "url") val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain() = DomainAttachment(id, creationDate, name, url)
}
