package address3

/**
 * The user's shipping address; the phone number and its dial-in code are those of the addressee.
 * A blank instance (all defaults) stands for a not yet filled address.
 */
data class ShippingAddress(
    override val id: Long = -1L,
    val firstName: String = "",
    val lastName: String = "",
    val address1: String = "",
    val address2: String? = null,
    val city: String = "",
    val postalCode: String = "",
    val countryIso3166Alpha2: String = "",
    val company: String? = null,
    val state: String? = null,
    val phone: String = "",
    val countryDialInCode: Int? = null,
) : Address()
