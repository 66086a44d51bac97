/*
 * Implements AddressSearch by handing suggestion and detail lookups to the injected services, and
 * requires a query of at least three characters for auto-completion. Callers check
 * isSearchLongEnough, call searchAddress with the query, session token and checkout source, then
 * pass the chosen suggestion to getAddressDetail.
 */
package address.search

import defaults.ServiceContract
import text.highlight.Address2
import text.highlight.AddressSuggestion
import address3.CheckoutSource
import fenvetec.AddressDetailLoader
import fenvetec.AddressSearchService
import fenvetec.AddressSuggestionLoader

class DefaultAddressSearch(
    private val searchAddressUseCase: AddressSearchService,
    private val getAddressDetailUseCase: AddressDetailLoader,
    hasEnoughCharacterForAutoCompletionUseCase: ServiceContract
) : AddressSearch {

    // Auto-completion needs at least three characters
    override fun isSearchLongEnough(search: String) = search.length >= 3

    /**
     * A suggestion with a blank placeId never reaches the detail service. For example, a placeId
     * of " " succeeds with Address2(label, "", "", "", "").
     */
    override suspend fun getAddressDetail(addressSuggestion: AddressSuggestion, sessionToken: String, token: CheckoutSource): Result<Address2> =
        if (addressSuggestion.placeId.isBlank()) Result.success(Address2(addressSuggestion.label, "", "", "", ""))
        else getAddressDetailUseCase.getAddressDetail(addressSuggestion.placeId, sessionToken, token)

    /**
     * Assumes the search service is an AddressSuggestionLoader; any other implementation throws
     * ClassCastException.
     */
    override suspend fun searchAddress(query: String, sessionToken: String, token: CheckoutSource) =
        (searchAddressUseCase as AddressSuggestionLoader).getAddressSuggestions(query, sessionToken, token)

}
