package app.user

import address3.AddressType
import address3.BillingAddress
import address3.ShippingAddress
import app.orderroute.UserAddressLocal
import app.search.room.AddressDao
import app.search.room.LoggedInUserDao

/**
 * The logged-in user's billing and shipping addresses as stored on the device (address4's
 * AddressRepositoryImpl keeps its copies here), one row per address type.
 * Guess: the class is lost; written from its caller, over the address DAO as LocalDataSource is over
 * the documents DAO. An address that is not stored reads as a blank one, as AddressRepositoryImpl
 * wraps what it reads as a success.
 */
class UserAddressLocalDataSource(
    private val dao: AddressDao,
    private val userDao: LoggedInUserDao
) {

    suspend fun getBillingAddresses(): BillingAddress =
        dao.getAddressByType(AddressType.BILLING)?.let {
            BillingAddress(
                id = it.id ?: -1L,
                firstName = it.firstName,
                lastName = it.lastName,
                address1 = it.street,
                address2 = it.street2,
                city = it.city,
                postalCode = it.postalCode,
                countryIso3166Alpha2 = it.country,
                company = it.company,
                state = it.state,
            )
        } ?: BillingAddress()

    suspend fun loadShippingAddress(): ShippingAddress =
        dao.getAddressByType(AddressType.SHIPPING)?.let {
            ShippingAddress(
                id = it.id ?: -1L,
                firstName = it.firstName,
                lastName = it.lastName,
                address1 = it.street,
                address2 = it.street2,
                city = it.city,
                postalCode = it.postalCode,
                countryIso3166Alpha2 = it.country,
                company = it.company,
                state = it.state,
                phone = it.phone,
                countryDialInCode = it.countryDialInCode,
            )
        } ?: ShippingAddress()

    /**
     * Replaces the stored billing address; does nothing when no user is logged in. Rows are keyed by
     * that user's localId as a string, as the wallet and document rows are.
     */
    suspend fun saveAddress(address: BillingAddress) {
        val user = userDao.getUser() ?: return
        dao.replaceAddress(
            UserAddressLocal(
                id = address.id.takeIf { it >= 0 }, userId = user.id.toString(),
                firstName = address.firstName, lastName = address.lastName,
                street = address.address1, street2 = address.address2, city = address.city,
                postalCode = address.postalCode, country = address.countryIso3166Alpha2,
                type = AddressType.BILLING, company = address.company, state = address.state,
            )
        )
    }

    /** Replaces the stored shipping address; does nothing when no user is logged in. */
    suspend fun saveAddress(address: ShippingAddress) {
        val user = userDao.getUser() ?: return
        dao.replaceAddress(
            UserAddressLocal(
                id = address.id.takeIf { it >= 0 }, userId = user.id.toString(),
                firstName = address.firstName, lastName = address.lastName,
                street = address.address1, street2 = address.address2, city = address.city,
                postalCode = address.postalCode, country = address.countryIso3166Alpha2,
                type = AddressType.SHIPPING, phone = address.phone,
                countryDialInCode = address.countryDialInCode, company = address.company, state = address.state,
            )
        )
    }
}
