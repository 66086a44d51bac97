/*
 * Holds every value of an address form in one immutable record, including the country and state
 * lists with their selected indexes.
 */
package app.address5

import app.address.Phone as AddressCoordinates
import app.address6.CountryState as AddressState

data class AddressFormFields(
    val firstName: String,
    val lastName: String,
    val company: String,
    val phoneNumber: AddressCoordinates?,
    val address1: String,
    val address2: String,
    val city: String,
    val postalCode: String,
    val countries: List<Any>,
    val countryIdx: Int,
    val states: List<AddressState>,
    val statesIdx: Int,
    val isSameAddressCheckboxSelected: Boolean
) {
    /**
     * Rebuilt on every read, so each caller gets a new list; entry i is the name of states[i], so
     * statesIdx points at the same state in both.
     */
    val stateNames: ArrayList<String>
        get() {
            val result = ArrayList<String>()
            for (s in states) result.add(s.name)
            return result
        }
}
