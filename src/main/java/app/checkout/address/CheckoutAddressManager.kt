package app.checkout.address

import app.logging.util.info

import address3.AddressDetails
import address3.ShippingAddress
import app.actions.CheckoutRecapFeature
import app.markets.ItalyMarketChecker
import cart2.CartUserInformation as UserInformation

/**
 * Responsible for keeping the shipping address
 * information up to date
 */
class CheckoutAddressManager constructor(
    private val getDefaultCountryDialInCodeUseCase: DefaultDialInCodeProvider,
    private val isTaxIdRequired: ItalyMarketChecker,
) {
    /**
     * Current shipping address
     */
    var address: AddressDetails? = null
        private set

    /**
     * Current user information
     */
    private var userInformation: UserInformation? = null

    /**
     * A null address clears the stored address, yet the default dial code is still resolved and
     * logged.
     */
    suspend fun prefillAddressWithDialCode(shippingAddress: ShippingAddress?) {
        // If the address contains a dial-in code, it is kept, otherwise
        // it is pre-filled with the default country one
        val dialCode = shippingAddress?.countryDialInCode ?: getDefaultCountryDialInCodeUseCase().also {
            CheckoutRecapFeature.checkoutRecap.info(
                "Fallback on a default country dial in code (+${it})",
                mapOf("dialInCode" to it),
            )
        }

        // Removes a leading "+<dialCode>" from the phone number; e.g. dial code 33 and
        // "+33612345678" gives "612345678". A number without that exact prefix is kept unchanged.
        address = shippingAddress?.let {
            val phoneNumber = "+$dialCode".let { dialCodeSanitized ->
                it.phone.removePrefix(dialCodeSanitized).also { phoneNumberSanitized ->
                    if (it.phone != phoneNumberSanitized) {
                        CheckoutRecapFeature.checkoutRecap.info(
                            "Country code has been extracted from the phone number",
                            mapOf("formattedPhoneNumber" to phoneNumberSanitized),
                        )
                    }
                }
            }

            // The birthdate comes from whatever user information is already stored; if it arrives
            // later, updateUserInformation copies it in.
            AddressDetails(
                firstName = it.firstName,
                lastName = it.lastName,
                address = it.address1,
                secondAddress = it.address2,
                city = it.city,
                zipCode = it.postalCode,
                // The shipping address holds the country as its ISO 3166 alpha-2 code only, the
                // form the app's address mappers give country/countryCode too.
                country = it.countryIso3166Alpha2,
                countryCode = it.countryIso3166Alpha2,
                countryIso = it.countryIso3166Alpha2,
                phoneNumber = phoneNumber,
                dialCode = dialCode,
                dob = userInformation?.birthdate,
                state = it.state,
            )
        }
    }

    /**
     * Update information about the current user
     */
    fun updateUserInformation(userInformation: UserInformation) {
        // Stored even when no address exists yet, so a later prefill picks up the birthdate.
        this.userInformation = userInformation
        // Current user information might change after the current address value is defined
        // so they are updated also in the address object
        address = address?.copy(dob = userInformation.birthdate)
    }

    /**
     * If false, the DOB must be provided before starting the payment funnel
     */
    suspend fun shouldRequestTaxId(): Boolean {
        // Missing user information counts as incomplete, so this returns false until it is set.
        val birthdateRequirementsMet = userInformation?.isBirthdateComplete == true
        val taxIdRequired = isTaxIdRequired.isAllowedMarket()
        // The tax ID only has to be complete when the market requires one; otherwise this check
        // always passes.
        val taxIdRequirementsMet = when (taxIdRequired) {
            true -> userInformation?.isTaxIdComplete == true
            false -> true
        }

        return birthdateRequirementsMet && taxIdRequirementsMet
    }
}
