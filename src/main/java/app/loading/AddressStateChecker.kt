package app.loading

import app.address6.AddressFieldsByCountry

class AddressStateChecker(
    getAddressStates: LoadStep,
) : BaseViewModel {
    override suspend fun hasAddressStates(countryCode: String, state: String?): Boolean {
        // A state is only needed for countries that have a list of states.
        val isStateRequired = (AddressFieldsByCountry.fieldsByCountry[countryCode] as List<*>?).orEmpty().isNotEmpty()
        // True when the country has no state list, or when a non-empty state was given for one
        // that does.
        return !isStateRequired ||
            !state.isNullOrEmpty()
    }
}
