package app.cart2

import address3.AddressType
import app.cart.util.toDomainCategory
import dao.DatabaseDaos

class CartCountryRepository(
    private val cartDao: DatabaseDaos,
) {
    /**
     * Returns only the country codes, in the order the DAO lists them.
     */
    suspend fun getSupportedCountries(addressType: AddressType): List<String> {
        return cartDao.getSupportedCountries(addressType.toDomainCategory())
            .map { it.countryCode }
    }
}
