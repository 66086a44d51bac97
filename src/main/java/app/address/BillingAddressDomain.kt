package app.address

import address3.BillingAddress2

/**
 * Address check that targets a BillingAddress2.
 */
data class BillingAddressDomain(
    override val address: BillingAddress2
): AddressCheck()
