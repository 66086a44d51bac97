package app.address.form

import address3.AddressType
import app.address.AddressOrigin
import app.address.CountryAndStates

/**
 * The countries the address form offers for an address type and origin, each with its states
 * (null when the country has no state table). SelectableCountryAndStatesUseCaseImpl does the work.
 */
interface GetSelectableCountryAndStatesUseCase {
    suspend fun mapSelectableCountryAndStates(addressType: AddressType, addressOrigin: AddressOrigin): List<CountryAndStates>
}
