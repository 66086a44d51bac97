/*
 * Holds a link URL read from the JSON key "href" and maps it to a DomainLink whose first argument
 * is null.
 */
package com.jalnerio.data.api.product.model.response

import app.mapper.DomainModel
import app.mapper.DomainMappable
import di.DomainLink
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLink(
    @Json(name = "href") val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return DomainLink(null, url)
    }
}
