package app.cart.util

import address3.AddressType

/**
 * The code an address type is stored under in cart_supported_country: its ordinal (0 sourcing,
 * 1 shipping, 2 billing), as the insertion adapter writes it.
 */
fun AddressType.toDomainCategory(): Int = ordinal
