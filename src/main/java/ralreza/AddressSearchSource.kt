package ralreza

/** Gives the country code of the current market (AddressSearchRepository). */
interface AddressSearchSource {
    suspend fun getCountryCode(): String
}
