/*
 * Holds a sender as read from JSON, with the key senderId filling id, and mapToDomain copies both
 * values unchanged into the domain Sender.
 */
package com.jalnerio.data.api.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel
import app.routing.Sender as DomainSender

@JsonClass(generateAdapter = true)
public data class Sender(
    @Json(name = "displayName")
    public val displayName: String,
    @Json(name = "senderId")
    public val id: Long,
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel = DomainSender(
        displayName = displayName,
        id = id,
    )
}
