/*
 * AddressResult variant carrying an Address, alongside the two error results.
 */
package app.address.form

import address3.Address

data class Success(
    val address: Address,
) : AddressResult
