/*
 * Holds a checkbox field's Boolean value, its label and optional error message as an AddressField.
 */
package app.address7

data class SameAddressCheckbox(
    val label: String,
    val value: Boolean,
    val error: String?
) : AddressField
