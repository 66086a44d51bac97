/*
 * Throwable that wraps the list of address errors mapped from one response.
 */
package com.jalnerio.data.models.user.profile

data class UpdateAddressResponseFailure(val errors: ArrayList<AddressError>) : Throwable()
