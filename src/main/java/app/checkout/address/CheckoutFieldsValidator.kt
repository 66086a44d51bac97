package app.checkout.address

import address3.AddressType
import address3.ShippingAddress
import app.actions.CheckoutRecapFeature
import app.cart.repository.CartRepository

/**
 * Validates whether the required checkout fields respect expectation
 */
class CheckoutFieldsValidator constructor(
    private val cartRepository: CartRepository,
) {
    /**
     * Checks whether the shipping address contains blank mandatory fields and
     * the country is part of the shippable ones, otherwise returns
     * appropriate failure case.
     */
    suspend fun validateCheckoutFields(
        address: ShippingAddress,
    ): PolicyKind {
        // The dial code is nullable; a null one becomes an empty string here, so a missing code
        // counts as blank and fails validation.
        val requiredFields = listOf(
            address.firstName,
            address.lastName,
            address.address1,
            address.city,
            address.postalCode,
            address.countryIso3166Alpha2,
            address.phone,
            address.countryDialInCode?.toString().orEmpty(),
        )

        // Blank fields are checked before the country, so a blank country reports missing fields
        // rather than an unsupported country.
        if (requiredFields.any { it.isBlank() }) {
            CheckoutRecapFeature.checkoutRecap.info("Some required fields were empty, the user was forced to re-enter them")
            return PolicyKind.MISSING_REQUIRED_FIELDS
        }

        if (!isInShippingCountries(country = address.countryIso3166Alpha2)) {
            return PolicyKind.UNSUPPORTED_SHIPPING_COUNTRY
        }

        return PolicyKind.VALID
    }

    /**
     * Exact, case-sensitive match against the shippable countries fetched for the SHIPPING address
     * type; an empty list rejects every country.
     */
    suspend fun isInShippingCountries(country: String): Boolean {
        val countries = cartRepository.getShippableCountries(AddressType.SHIPPING)
        return countries.any { it == country }
    }
}
