/*
 * Carries the updated Address as the AddressResult of a successful update.
 */
package address

import address3.Address

class AddressUpdateSuccess(
    val address: Address
) : AddressResult()
