/*
 * Pairs a vendor with its consent status; equality compares the vendor by reference and the status
 * by value.
 */
package app.gdpr

import consent.ConsentStatus
import consent.Vendor

class ThirdPartyConsent(
    val thirdPartyGdpr: Vendor,
    val gdprStatus: ConsentStatus?,
) {

    /**
     * A missing status counts as pending, the same as an explicit PENDING.
     */
    fun isConsentPending() = gdprStatus == null || gdprStatus == ConsentStatus.PENDING

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThirdPartyConsent) return false

        // This is a reference check, so two distinct Vendor objects never match, even when their
        // contents are equal.
        if (thirdPartyGdpr !== other.thirdPartyGdpr) return false
        if (gdprStatus != other.gdprStatus) return false

        return true
    }

    override fun hashCode(): Int {
        var result = thirdPartyGdpr.hashCode()
        result = 31 * result + (gdprStatus?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "GDPRThirdPartyConsent(" +
        "thirdPartyGdpr=$thirdPartyGdpr, " +
        "gdprStatus=$gdprStatus" +
        ")"
}
