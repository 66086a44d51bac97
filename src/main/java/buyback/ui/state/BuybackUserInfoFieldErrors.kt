/*
 * Holds one nullable error text per form field, so a field without an error holds null.
 */
package buyback.ui.state

data class BuybackUserInfoFieldErrors(
    val birthDayError: CharSequence?,
    val address1Error: CharSequence?,
    val postalCodeError: CharSequence?,
    val countryError: CharSequence?,
    val stateError: CharSequence?,
    val cityError: CharSequence?,
    val phoneNumberError: CharSequence?
)
