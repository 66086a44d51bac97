package jd

import app.claims.ClaimReason
import app.mapper.DomainMappable

/**
 * The "kind" of an insurance claim as the customer-request API sends it; maps to the domain
 * ClaimReason of the same name.
 */
enum class InsuranceKind : DomainMappable<ClaimReason> {
    THEFT,
    DAMAGE,
    TECHNICAL;

    override fun mapToDomain(): ClaimReason = when (this) {
        THEFT -> ClaimReason.THEFT
        DAMAGE -> ClaimReason.DAMAGE
        TECHNICAL -> ClaimReason.TECHNICAL
    }
}
