/*
 * Form result mapping invalid fields to their messages, in insertion order.
 */
package app.address.form

data class FormValidationError(
    val errors: LinkedHashMap<ButtonVariation, String>,
) : AddressResult
