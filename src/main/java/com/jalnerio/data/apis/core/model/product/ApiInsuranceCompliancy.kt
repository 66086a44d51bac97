/*
 * Groups a product's legal documents with whether user agreement is required, defaulting to none
 * and false. It maps to a domain Container with each document mapped in order.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import insurance.Container
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ApiInsuranceCompliancy(
    @Json(name = "documents")
    val documents: List<ApiDocument> = emptyList(),
    @Json(name = "isUserAgreementRequired")
    val isUserAgreementRequired: Boolean = false
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel =
        Container(
            documents.map { it.mapToDomain() },
            isUserAgreementRequired
        )
}
