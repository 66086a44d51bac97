/*
 * Checks a buyback customer address and returns every problem as a LoadStep list, in a fixed
 * order: street, birth date, city, country, postal code, state, then phone. An empty list means
 * every check passed, and postal code and phone each add at most one step.
 */
package app.buyback3

import app.buyback5.BuyBackCustomerAddress
import app.loading.AddressLineValidator
import app.loading.AddressStateChecker
import app.loading.PhoneNumberValidator
import app.loading.PostalCodeValidator

class AddressValidator(
    isAddressValid: AddressLineValidator,
    isPostalCodeValid: PostalCodeValidator,
    private val isPhoneNumberValid: PhoneNumberValidator,
    private val isAddressStateValid: AddressStateChecker,
) {

    suspend fun validate(buyBackCustomerAddress: BuyBackCustomerAddress): List<LoadStep> =
        buildList {
            if (buyBackCustomerAddress.street.isBlank()) add(LoadStep.STREET_MISSING)
            if (buyBackCustomerAddress.birthDate == null) add(LoadStep.BIRTH_DATE_MISSING)
            if (buyBackCustomerAddress.city.isBlank()) add(LoadStep.CITY_MISSING)
            if (buyBackCustomerAddress.country.isBlank()) add(LoadStep.COUNTRY_MISSING)
            when {
                // Only an empty code counts as missing, so a code of spaces still goes to the
                // country-based check, even when country itself was reported missing.
                buyBackCustomerAddress.postalCode.isEmpty() -> add(LoadStep.POSTAL_CODE_MISSING)
                !PostalCodeValidator.isValid(
                    buyBackCustomerAddress.postalCode,
                    buyBackCustomerAddress.country,
                ) -> add(LoadStep.POSTAL_CODE_INVALID)
            }
            if (!isAddressStateValid.hasAddressStates(
                    buyBackCustomerAddress.country,
                    buyBackCustomerAddress.state,
                )
            ) {
                add(LoadStep.STATE_INVALID)
            }
            // A phone without a dial code is reported missing rather than invalid, and the
            // not-null assertion below depends on this branch running first.
            if (buyBackCustomerAddress.phone.isEmpty() || buyBackCustomerAddress.countryDialInCode == null) {
                add(LoadStep.PHONE_MISSING)
            } else if (!isPhoneNumberValid.isValid(
                    buyBackCustomerAddress.countryDialInCode!!,
                    buyBackCustomerAddress.phone,
                )
            ) {
                add(LoadStep.PHONE_INVALID)
            }
        }
}
