/*
 * Describes the two claim shapes a response can carry, merchant and insurance, as a sealed
 * hierarchy. Moshi reads each subclass through its own JSON adapter, and mapToDomain then turns it
 * into the matching domain claim. Each subclass maps field by field, and only the insurance kind
 * needs a conversion of its own.
 */
package com.jalnerio.data.api.customer.model.response.claims.entities

import app.claims.ClaimBase as DomainClaim
import app.claims.InsuranceClaim as DomainInsuranceClaim
import app.claims.MerchantClaim as DomainMerchantClaim
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import java.util.Date
import jd.InsuranceKind as ClaimKind

/**
 * Because the class is sealed, every Claim is one of the two nested subclasses, so a when over a
 * Claim can be exhaustive.
 */
sealed class Claim(
    claimId: Long,
    creationDate: Date
) : DomainMappable<DomainClaim> {

    @JsonClass(generateAdapter = true)
    data class MerchantClaim(
        @Json(name = "claimId")
        val claimId: Long,
        @Json(name = "creationDate")
        val creationDate: Date,
        @Json(name = "customerRequestId")
        val customerRequestId: Long
    ) : Claim(claimId, creationDate) {

        override fun mapToDomain(): DomainMerchantClaim {
            return DomainMerchantClaim(
                claimId = claimId,
                creationDate = creationDate,
                customerRequestId = customerRequestId
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class InsuranceClaim(
        @Json(name = "claimId")
        val claimId: Long,
        @Json(name = "creationDate")
        val creationDate: Date,
        @Json(name = "kind")
        val kind: ClaimKind,
        @Json(name = "faqArticleUrl")
        val faqArticleUrl: String
    ) : Claim(claimId, creationDate) {

        /**
         * The kind is converted through its own mapToDomain; the other three values pass through
         * unchanged.
         */
        override fun mapToDomain(): DomainInsuranceClaim {
            return DomainInsuranceClaim(
                claimId = claimId,
                creationDate = creationDate,
                kind = kind.mapToDomain(),
                faqArticleUrl = faqArticleUrl
            )
        }
    }
}
