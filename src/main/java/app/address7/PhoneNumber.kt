/*
 * Holds a field's CharSequence value, Int dial code, helper text, label and optional error as an
 * AddressField.
 */
package app.address7

data class PhoneNumber(
    val label: String,
    val value: CharSequence,
    val error: String?,
    val countryDialCode: Int,
    val helperText: String
) : AddressField
