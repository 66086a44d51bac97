/*
 * Decodes the claims summary and maps it to the CustomerClaims domain model. A missing
 * insuranceClaims falls back to an empty list and a missing latestClaim to null, so either key may
 * be absent. mapToDomain copies each insurance claim field by field, converting kind through its
 * own mapToDomain. It turns latestClaim, when present, into the domain MerchantClaim.
 */
package com.jalnerio.data.apis.customer.model.response.claims

import app.claims.CustomerClaims
import app.claims.InsuranceClaim
import app.claims.MerchantClaim
import app.mapper.DomainMappable
import app.mapper.DomainModel
import com.jalnerio.data.apis.customer.model.response.claims.entities.Claim
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetClaimsResponse(
    @Json(name = "insuranceClaims")
    val insuranceClaims: List<Claim.InsuranceClaim> = emptyList(),
    @Json(name = "latestClaim")
    val latestClaim: Claim.MerchantClaim? = null,
) : DomainMappable<DomainModel> {
    override fun mapToDomain(): DomainModel {
        return CustomerClaims(
            insuranceClaims = ArrayList(insuranceClaims.map { insuranceClaim ->
                InsuranceClaim(
                    claimId = insuranceClaim.claimId,
                    creationDate = insuranceClaim.creationDate,
                    kind = insuranceClaim.kind.mapToDomain(),
                    faqArticleUrl = insuranceClaim.faqArticleUrl
                )
            }),
            merchantClaim = latestClaim?.let { merchantClaim ->
                MerchantClaim(
                    claimId = merchantClaim.claimId,
                    creationDate = merchantClaim.creationDate,
                    customerRequestId = merchantClaim.customerRequestId
                )
            }
        )
    }
}
