/*
 * Defines the claim entities read from the customer API response and turns each one into the app's
 * domain claim. Each subtype carries Moshi annotations and builds the matching domain object in
 * mapToDomain. MerchantClaim copies its fields across unchanged. InsuranceClaim also converts its
 * kind into the domain ClaimReason.
 */
package com.jalnerio.data.apis.customer.model.response.claims.entities

import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jd.InsuranceKind
import app.claims.ClaimBase as DomainClaim
import app.claims.ClaimReason as DomainInsuranceKind
import java.util.Date

/**
 * Each subtype implements mapToDomain, so callers can hold any Claim and get a DomainClaim without
 * checking which subtype it is.
 */
sealed class Claim : DomainMappable<DomainClaim> {
    @JsonClass(generateAdapter = true)
    data class MerchantClaim(
        @Json(name = "claimId")
            val claimId: Long,
        @Json(name = "creationDate")
            val creationDate: Date,
        @Json(name = "customerRequestId")
            val customerRequestId: Long
    ) : Claim() {
        override fun mapToDomain(): DomainClaim =
            app.claims.MerchantClaim(
                claimId = claimId,
                creationDate = creationDate,
                customerRequestId = customerRequestId
            )
    }

    @JsonClass(generateAdapter = true)
    data class InsuranceClaim(
        @Json(name = "claimId")
            val claimId: Long,
        @Json(name = "creationDate")
            val creationDate: Date,
        @Json(name = "kind")
            val kind: InsuranceKind,
        @Json(name = "faqArticleUrl")
            val faqArticleUrl: String
    ) : Claim() {
        /**
         * The when is used as a value and has no else branch, so every InsuranceKind case must be
         * listed. A new kind stops compilation until it is mapped to a ClaimReason here.
         */
        override fun mapToDomain(): DomainClaim =
            app.claims.InsuranceClaim(
                claimId = claimId,
                creationDate = creationDate,
                kind = when (kind) {
                    InsuranceKind.THEFT -> DomainInsuranceKind.THEFT
                    InsuranceKind.DAMAGE -> DomainInsuranceKind.DAMAGE
                    InsuranceKind.TECHNICAL -> DomainInsuranceKind.TECHNICAL
                },
                faqArticleUrl = faqArticleUrl
            )
    }
}
