package address.search

import address3.CheckoutSource
import text.highlight.Address2
import text.highlight.AddressSuggestion

/**
 * Address auto-completion: suggestions for a typed text and the details of a picked suggestion,
 * both for a country and a checkout source.
 */
interface AddressSearch {
    fun isSearchLongEnough(search: String): Boolean

    suspend fun getAddressDetail(addressSuggestion: AddressSuggestion, country: String, source: CheckoutSource): Result<Address2>

    suspend fun searchAddress(query: String, country: String, source: CheckoutSource): List<AddressSuggestion>
}
