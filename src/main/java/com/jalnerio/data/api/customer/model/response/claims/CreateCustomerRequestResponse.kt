package com.jalnerio.data.api.customer.model.response.claims

import com.jalnerio.data.api.customer.model.response.claims.entities.ClaimKind
import com.jalnerio.data.api.customer.model.response.claims.entities.Claim
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import claim.DomainClaim

/**
 * The claimKind argument is not stored as a property. Deserialization chooses the subclass from
 * the JSON "claimKind" label via claimKindFactory.
 */
sealed class CreateCustomerRequestResponse(
    @Json(name = "claimKind") claimKind: ClaimKind
) : DomainMappable<DomainClaim> {

    // <editor-fold desc="KIND - CUSTOMER REQUEST">

    @JsonClass(generateAdapter = true)
    data class CustomerRequestMerchant(
        @Json(name = "claim") val claim: Claim.MerchantClaim
    ) : CreateCustomerRequestResponse(ClaimKind.MERCHANT) {

        override fun mapToDomain(): DomainClaim {
            return claim.mapToDomain()
        }
    }

    @JsonClass(generateAdapter = true)
    data class CustomerRequestInsurance(
        @Json(name = "claim") val claim: Claim.InsuranceClaim
    ) : CreateCustomerRequestResponse(ClaimKind.INSURANCE) {

        override fun mapToDomain(): DomainClaim {
            return claim.mapToDomain()
        }
    }

    /**
     * Carries no claim body. Any JSON with this label maps to the fixed DomainClaim.BMWarranty.
     */
    @JsonClass(generateAdapter = true)
    class CustomerRequestBMWarranty : CreateCustomerRequestResponse(ClaimKind.BM_WARRANTY) {

        override fun mapToDomain(): DomainClaim {
            return DomainClaim.BMWarranty
        }
    }

    /**
     * Labels are the wire values and need not match ClaimKind names: BM_WARRANTY is
     * "JALNERIO_WARRANTY". No default is set, so an unknown label fails deserialization.
     */
    companion object {
        /**
         * Each subclass must be registered to the factory, otherwise it will fail on deserialization
         */
        val claimKindFactory: PolymorphicJsonAdapterFactory<CreateCustomerRequestResponse> =
            PolymorphicJsonAdapterFactory.of(CreateCustomerRequestResponse::class.java, "claimKind")
                .withSubtype(CustomerRequestMerchant::class.java, "MERCHANT")
                .withSubtype(CustomerRequestInsurance::class.java, "INSURANCE")
                .withSubtype(CustomerRequestBMWarranty::class.java, "JALNERIO_WARRANTY")
    }
    // </editor-fold>
}
