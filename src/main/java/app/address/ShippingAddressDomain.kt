package app.address

import address3.ShippingAddress2

/**
 * Address check that targets a ShippingAddress2.
 */
data class ShippingAddressDomain(
    override val address: ShippingAddress2
): AddressCheck()
