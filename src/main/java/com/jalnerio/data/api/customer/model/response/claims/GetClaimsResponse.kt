/*
 * Holds the claims response as decoded from JSON and turns it into DomainClaims. Absent insurance
 * claims default to an empty list, and an absent latest merchant claim defaults to null.
 */
package com.jalnerio.data.api.customer.model.response.claims

import com.jalnerio.data.api.customer.model.response.claims.entities.Claim
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import app.claims.CustomerClaims as DomainClaims // the lost claim.DomainClaims: the customer's claims, which Claim's entries map to

@JsonClass(generateAdapter = true)
data class GetClaimsResponse(
    @Json(name = "insuranceClaims") val insuranceClaims: List<Claim.InsuranceClaim> = emptyList(),
    @Json(name = "latestClaim") val latestClaim: Claim.MerchantClaim? = null
) : DomainMappable<DomainClaims> {
    /**
     * Each insurance claim is mapped to its domain form; a null latestClaim gives a null
     * merchantClaim.
     */
    override fun mapToDomain(): DomainClaims = DomainClaims(
        insuranceClaims = ArrayList(insuranceClaims.map { it.mapToDomain() }),
        merchantClaim = latestClaim?.mapToDomain()
    )
}
