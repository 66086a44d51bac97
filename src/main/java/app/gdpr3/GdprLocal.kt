/*
 * Pairs a vendor with its consent status as an immutable value.
 */
package app.gdpr3

import consent.ConsentStatus
import consent.Vendor

internal data class GdprLocal(
    val thirdPartyName: Vendor,
    val status: ConsentStatus
)
