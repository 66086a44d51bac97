/*
 * Turns a FunctionalErrors into an address-update failure by mapping each error's target to a
 * typed field error that carries the server message. Any error type other than validation gives
 * null. The mapping is all-or-nothing: one unknown target returns ErrorOnUnsupportedField, and the
 * field errors gathered so far are dropped.
 */
package com.jalnerio.data.models.user.address

import app.error.CityError
import app.error.CompanyError
import app.error.CountryError
import app.error.FirstNameError
import app.error.LastNameError
import app.error.PhoneError
import app.error.PostalCodeError
import app.error.StateError
import app.error.Street2Error
import app.error.StreetError
import com.jalnerio.data.models.common.error.FunctionalErrors

fun FunctionalErrors.toUpdateAddressFailure(): UpdateAddressFailure? {
    // Only the validation error type is mapped. Any other type returns null without looking at the
    // individual errors.
    return if (type != "/errors/validation-error") null
    else {
        val errors = ArrayList<Any>()
        this.errors.forEach { item ->
            val error: Any? = when (item.target) {
                "firstName" -> FirstNameError(item.message)
                "lastName" -> LastNameError(item.message)
                "company" -> CompanyError(item.message)
                "street" -> StreetError(item.message)
                "street2" -> Street2Error(item.message)
                "city" -> CityError(item.message)
                "state" -> StateError(item.message)
                "postalCode" -> PostalCodeError(item.message)
                "country" -> CountryError(item.message)
                "phone" -> PhoneError(item.message)
                else -> null
            }
            if (error != null) {
                errors.add(error)
            } else {
                // Any missing or unknown field aborts the mapping
                return UpdateAddressFailure.ErrorOnUnsupportedField("${item.target} : ${item.message}")
            }
        }
        // This line is reached only when every target matched. An error list with no items gives
        // an empty InvalidUpdateAddressFormErrors, not null.
        return UpdateAddressFailure.InvalidUpdateAddressFormErrors(errors)
    }
}
