/*
 * Validation failure result holding the fields with their errors attached; printed as
 * ValidationError.
 */
package app.address7

import forms.FormFields

data class ValidationErrorState(
    val fields: FormFields
) : BillingSection {
    override fun toString(): String = "ValidationError(fields=$fields)"
}
