/*
 * Models a link with required text and url strings for Moshi, and maps it unchanged onto a
 * DomainLink.
 */
package com.jalnerio.data.api.product.model.entities

import app.mapper.DomainModel
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import di.DomainLink

@JsonClass(generateAdapter = true)
data class Link (

    @Json(name = "text")
    val text: String,

    @Json(name = "url")
    val url: String)
    : DomainMappable<DomainModel> {
        override fun mapToDomain(): DomainModel = DomainLink(
            text = text,
            url = url
        )
    }
