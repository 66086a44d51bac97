package places

import address3.CheckoutSource
import com.jalnerio.data.apis.places.PlacesService
import text.highlight.Address2
import text.highlight.AddressSuggestion

/**
 * Address finder data over [PlacesService]: suggestions for a typed text and the details of a
 * picked place. The session token the autocomplete response returns is sent with the next calls,
 * so a search and the detail lookup that follows share one places session.
 */
class PlacesRepository internal constructor(private val service: PlacesService) {

    private var sessionToken: String? = null

    /** Suggestions for [query] in [country]; an empty body gives an empty list. */
    @JvmName("fetchItems")
    suspend fun fetchItems(query: String, country: String, source: CheckoutSource): Result<List<AddressSuggestion>> =
        service.searchAddress(query, country, sessionToken, source.value).toResult().map { response ->
            response?.let { sessionToken = it.sessionToken }
            response?.results?.map { it.mapToDomain() }.orEmpty()
        }

    /** Details of the place [placeId] in [country]; an empty body is a failure. */
    @JvmName("fetchDetails")
    suspend fun fetchDetails(placeId: String, country: String, source: CheckoutSource): Result<Address2> =
        service.getAddressDetail(placeId, country, sessionToken, source.value).toResult().mapCatching { response ->
            checkNotNull(response) { "empty address detail for $placeId" }.mapToDomain() as Address2
        }
}
