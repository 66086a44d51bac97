/*
 * Holds one coverage of a policy as read from JSON, with optional start and end dates, and
 * converts it into a DomainCoverage.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import mapping.CustomerRequest
import app.mapper.DomainMappable
import policyapi.CoverageKind
import policydomain.DomainCoverage

@JsonClass(generateAdapter = true)
data class InsurancePolicyCoverage(
    @Json(name = "policyId") val policyId: Long,
    @Json(name = "kind") val kind: CoverageKind,
    @Json(name = "startDate") val startDate: Date?,
    @Json(name = "endDate") val endDate: Date?,
) : DomainMappable<CustomerRequest> {

    /**
     * Builds a DomainCoverage under the declared CustomerRequest type; kind goes through its own
     * mapper, while both dates pass through as they are, null included.
     */
    override fun mapToDomain(): CustomerRequest = DomainCoverage(
        policyId = policyId,
        kind = kind.mapToDomain(),
        endDate = endDate,
        startDate = startDate,
    )
}
