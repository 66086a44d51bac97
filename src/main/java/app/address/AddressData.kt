package app.address

/**
 * An address as the address form fills it in; toBillingAddress turns it into a BillingAddress.
 */
data class AddressData(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val street2: String?,
    val city: String?,
    val postalCode: String?,
    val country: String,
    val stateOrProvince: String?,
    val company: String?,
)
