/*
 * Keeps the cart's supported country codes for each address type in the database and reads them
 * back. Saving clears and refills the shipping list and then the billing list inside one Room
 * transaction, so a failure rolls back both. Clearing runs a separate pooled statement in its own
 * transaction.
 */
package app.cart2

import address3.AddressType
import androidx.room.withTransaction
import app.cart.util.toDomainCategory
import app.cart3.CartSupportedCountryLocal
import dao.DatabaseDaos

class CartCountryRepository(
    private val cartDao: DatabaseDaos,
) {
    /**
     * Converts the address type to its category, then returns the stored codes in the order the
     * DAO yields them.
     */
    suspend fun getSupportedCountries(addressType: AddressType): List<String> {
        return cartDao.getSupportedCountries(addressType.toDomainCategory())
            .map { it.countryCode }
    }

    /**
     * Replaces the stored shipping and billing countries with the given codes, in one transaction.
     */
    suspend fun saveCountries(shippingCountries: List<String>, billingCountries: List<String>) {
        cartDao.database.withTransaction {
            replaceCountries(AddressType.SHIPPING, shippingCountries)
            replaceCountries(AddressType.BILLING, billingCountries)
        }
    }

    /**
     * Removes every stored cart country.
     */
    suspend fun clearCountriesFromCart() {
        cartDao.database.withTransaction {
            val statement = cartDao.secondaryWriteDao.acquire()
            try {
                statement.executeUpdateDelete()
            } finally {
                cartDao.secondaryWriteDao.release(statement)
            }
        }
    }

    /**
     * Called only inside saveCountries' transaction. The pooled statement takes the category as
     * its first parameter and runs before the insert, so the new rows are added after it has run;
     * finally releases the statement even if it throws.
     */
    private fun replaceCountries(addressType: AddressType, countryCodes: List<String>) {
        val statement = cartDao.primaryWriteDao.acquire()
        try {
            statement.bindLong(1, addressType.toDomainCategory().toLong())
            statement.executeUpdateDelete()
        } finally {
            cartDao.primaryWriteDao.release(statement)
        }
        cartDao.queryDao.insert(countryCodes.map { CartSupportedCountryLocal(it, addressType) })
    }
}
