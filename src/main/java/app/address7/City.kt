/*
 * Holds a text field's label, current value and optional error message, typed as an AddressField.
 */
package app.address7

data class City(
    val label: String,
    val value: String,
    val error: String?
) : AddressField
