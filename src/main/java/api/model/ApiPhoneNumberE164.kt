/*
 * Holds a phone number string with an optional dial code.
 */
package api.model

data class ApiPhoneNumberE164(
    val phone: String,
    val dialCode: Int?,
)
