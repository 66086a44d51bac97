package address.search

import brimetix.LoadDataContinuation
import defaults.ServiceContract
import text.highlight.Address2
import text.highlight.AddressSuggestion
import tokens.ButtonVariation
import fenvetec.AddressDetailLoader
import fenvetec.AddressSearchService
import usecases.AddressSearchServiceImpl

/**
 * Address search backed by suggestion and detail services; the third constructor argument is
 * unused.
 */
class DefaultAddressSearch(
    private val searchAddressUseCase: AddressSearchService,
    private val getAddressDetailUseCase: AddressDetailLoader,
    hasEnoughCharacterForAutoCompletionUseCase: ServiceContract
) : AddressSearch {

    // Auto-completion needs at least three characters
    override fun isSearchLongEnough(search: String) = search.length >= 3

    /**
     * A suggestion with a blank placeId cannot be resolved, so its label becomes the address with
     * empty remaining fields and no lookup.
     */
    override suspend fun getAddressDetail(addressSuggestion: AddressSuggestion, sessionToken: String, token: ButtonVariation): Result<Address2> =
        if (addressSuggestion.placeId.isBlank()) Result.success(Address2(addressSuggestion.label, "", "", "", ""))
        else getAddressDetailUseCase.getAddressDetail(addressSuggestion.placeId, sessionToken, token)

    /**
     * Assumes the search service is an AddressSearchServiceImpl; any other implementation throws
     * ClassCastException.
     */
    override fun searchAddress(query: String, sessionToken: String, token: ButtonVariation, options: LoadDataContinuation) =
        (searchAddressUseCase as AddressSearchServiceImpl).getAddressSuggestions(query, sessionToken, token, options)

}
