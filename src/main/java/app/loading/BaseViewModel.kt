package app.loading

/**
 * Checks whether an address gives a state where its country needs one (AddressStateChecker).
 */
interface BaseViewModel {
    suspend fun hasAddressStates(countryCode: String, state: String?): Boolean
}
