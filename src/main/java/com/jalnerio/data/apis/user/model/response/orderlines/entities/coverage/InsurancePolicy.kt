/*
 * Holds one insurance policy as Moshi decodes it from JSON and turns it into the domain policy
 * model. The generated adapter fills the fields. mapToDomain then copies the plain fields, hands
 * price and state to their own mappers, and rebuilds each compliancy document and coverage as a
 * domain object.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import app.mapper.DomainMappable
import policyapi.PolicyState
import policydomain.DomainCoverage
import policydomain.DomainDocument
import policydomain.DomainPolicy

/**
 * When the JSON has no terminationDate or hasPendingTerminationRequest key, these fall back to
 * null and false; every other field comes only from the JSON.
 */
@JsonClass(generateAdapter = true)
data class InsurancePolicy(
    @Json(name = "id") val id: Long,
    @Json(name = "offerTitle") val offerTitle: String?,
    @Json(name = "orderlineId") val orderlineId: Int,
    @Json(name = "state") val state: PolicyState,
    @Json(name = "price") val price: ApiPrice,
    @Json(name = "subscriptionDate") val subscriptionDate: Date?,
    @Json(name = "expirationDate") val expirationDate: Date?,
    @Json(name = "terminationDate") val terminationDate: Date? = null,
    @Json(name = "hasPendingTerminationRequest") val hasPendingTerminationRequest: Boolean = false,
    @Json(name = "compliancyDocuments") val compliancyDocuments: List<CompliancyDocument>,
    @Json(name = "coverages") val coverages: List<InsurancePolicyCoverage>,
) : DomainMappable<DomainPolicy> {

    /**
     * Documents and coverages are rebuilt here field by field, so list order and length carry over
     * and an empty list gives an empty list. Each kind goes through its own mapToDomain.
     */
    override fun mapToDomain(): DomainPolicy = DomainPolicy(
        id = id,
        subscriptionDate = subscriptionDate,
        expirationDate = expirationDate,
        hasPendingTerminationRequest = hasPendingTerminationRequest,
        price = price.mapToDomain(),
        offerTitle = offerTitle,
        state = state.mapToDomain(),
        terminationDate = terminationDate,
        compliancyDocuments = compliancyDocuments.map { document ->
            DomainDocument(
                name = document.name,
                url = document.url,
                kind = document.kind.mapToDomain(),
            )
        },
        coverages = coverages.map { coverage ->
            DomainCoverage(
                policyId = coverage.policyId,
                kind = coverage.kind.mapToDomain(),
                endDate = coverage.endDate,
                startDate = coverage.startDate,
            )
        },
    )
}
