/*
 * Carries a legal document's link and an optional consent kind read from JSON, and maps it into
 * the domain DocumentModel, passing a null kind through as null.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.DocumentModel
import app.legal.mapping.ConsentType
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ApiDocument(
    @Json(name = "kind")
    val kind: ConsentType?,
    @Json(name = "url")
    val url: String
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel =
        DocumentModel(kind?.mapToDomain(), url)
}
