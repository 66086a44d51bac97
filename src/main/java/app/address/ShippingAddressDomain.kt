package app.address

import address3.ShippingAddress

/**
 * Address check that targets a ShippingAddress.
 */
data class ShippingAddressDomain(
    override val address: ShippingAddress
): AddressCheck()
