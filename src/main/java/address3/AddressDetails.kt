package address3

import java.util.Date

/**
 * Shipping address as used by the checkout, with the phone number split from its dial-in code and
 * the addressee's date of birth ([dob], null until known) and the shipping address's [state] (null when it has none).
 */
data class AddressDetails(
    val firstName: String,
    val lastName: String,
    val address: String,
    val secondAddress: String?,
    val city: String,
    val zipCode: String,
    val country: String,
    val countryCode: String,
    val countryIso: String,
    val phoneNumber: String,
    val dialCode: Int,
    val dob: Date?,
    val state: String? = null,
)
