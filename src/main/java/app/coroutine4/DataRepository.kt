/*
 * Searches addresses and fetches address details from a remote source, carrying a token from each
 * search reply into later requests.
 */
package app.coroutine4

import address3.CheckoutSource
import address.places.RemoteDataSource

class DataRepository(datasource: RemoteDataSource) : AddressRepository {
    /**
     * Starts null, so the first search sends no token; a failed search leaves it unchanged because
     * map only runs on success, and fetchDetails sends whatever token the last successful search
     * stored.
     */
    private var token: String? = null
    private val datasource: RemoteDataSource = datasource

    override suspend fun fetchItems(
        query: String,
        sessionToken: String,
        source: CheckoutSource
    ): Result<List<*>> {
        val result = datasource.searchAddresses(
            query, sessionToken, token, source
        )
        // The first element of the pair is the token to send with the next request.
        return result.map { pair ->
            token = pair.first
            pair.second
        }
    }

    override suspend fun fetchDetails(
        addressId: String,
        sessionToken: String,
        source: CheckoutSource
    ): Result<Any?> {
        return datasource.fetchAddressDetail(
            addressId, sessionToken, token, source
        )
    }
}
