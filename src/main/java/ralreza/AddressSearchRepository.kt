/*
 * Supplies address search with the country code of the market that MarketRepository reports as
 * current.
 */
package ralreza

import app.continuation2.MarketRepository

public class AddressSearchRepository(
    private val repository: MarketRepository
) : AddressSearchSource {
    override suspend fun getCountryCode(): String {
        val market = repository.getCurrentMarket()
        return market.countryCode
    }
}
