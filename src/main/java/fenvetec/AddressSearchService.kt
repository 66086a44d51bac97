package fenvetec

import address3.CheckoutSource
import text.highlight.AddressSuggestion

/**
 * Address suggestions for a typed text, a country and a checkout source (AddressSuggestionLoader).
 */
interface AddressSearchService {
    suspend fun getAddressSuggestions(data: String, country: String, source: CheckoutSource): List<AddressSuggestion>
}
