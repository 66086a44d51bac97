/*
 * Holds the sender's display name and numeric id read from JSON, where the id arrives under the
 * key senderId, and maps both unchanged to the domain Sender.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.routing.Sender as DomainSender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Sender(
    @Json(name = "displayName")
    public val displayName: String,
    @Json(name = "senderId")
    public val id: Long
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = DomainSender(
            displayName = displayName,
            id = id
    )
}
