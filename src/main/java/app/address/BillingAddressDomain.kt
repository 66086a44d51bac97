package app.address

import address3.BillingAddress

/**
 * Address check that targets a BillingAddress.
 */
data class BillingAddressDomain(
    override val address: BillingAddress
): AddressCheck()
