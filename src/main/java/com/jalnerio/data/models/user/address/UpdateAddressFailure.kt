/*
 * Two throwable outcomes of a failed address update: per-field form errors, or one unsupported
 * field.
 */
package com.jalnerio.data.models.user.address

sealed class UpdateAddressFailure : Throwable() {

    data class InvalidUpdateAddressFormErrors(val errors: ArrayList<Any>) : UpdateAddressFailure()
    data class ErrorOnUnsupportedField(override val message: String) : UpdateAddressFailure()
}
