package address3

/**
 * The user's billing address: the fields of the shipping address without the phone number.
 * A blank instance (all defaults) stands for a not yet filled address.
 */
data class BillingAddress(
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
) : Address()
