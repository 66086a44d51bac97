/*
 * Sealed base whose subtypes each expose an address, which the subclasses may narrow to a subtype.
 */
package app.address

import address3.Address

sealed class AddressCheck {
    abstract val address: Address
}
