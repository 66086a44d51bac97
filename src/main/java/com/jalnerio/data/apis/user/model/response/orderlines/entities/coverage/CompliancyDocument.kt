/*
 * Describes a document entry (name, URL and kind) read from JSON by Moshi and turned into a domain
 * compliancy document.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import apimodel.ApiDocumentKind
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.DomainCompliancyDocument
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class CompliancyDocument(
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "kind")
    val kind: ApiDocumentKind
) : DomainMappable<DomainModel> {
    /**
     * The kind is converted through its own mapToDomain, while name and URL pass through
     * unchanged.
     */
    override fun mapToDomain(): DomainModel = DomainCompliancyDocument(
        name = name,
        url = url,
        kind = kind.mapToDomain()
    )
}
