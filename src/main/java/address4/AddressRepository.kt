package address4

import address3.BillingAddress
import address3.ShippingAddress

/**
 * The user's billing and shipping addresses, read from the local cache or the server and saved to
 * both. Every call reports failure through its [Result].
 */
interface AddressRepository {
    /** Billing address, from the cache when [fromCache], else from the server (then cached). */
    suspend fun loadAddresses(fromCache: Boolean): Result<BillingAddress>

    /** Shipping address, from the cache when [fromCache], else from the server (then cached). */
    suspend fun saveShippingAddress(fromCache: Boolean): Result<ShippingAddress>

    /** Saves a new billing address on the server, then in the cache. */
    suspend fun syncAddress(initialAddress: BillingAddress): Result<BillingAddress>

    /** Updates the billing address on the server, then in the cache. */
    suspend fun syncAddressUpdate(address: BillingAddress): Result<BillingAddress>

    /** Changes the user's password. */
    suspend fun lookupAddress(currentPassword: String, newPassword: String, confirmNewPassword: String): Result<Unit>

    /** Saves a new shipping address on the server, then in the cache. */
    suspend fun syncAddressChange(address: ShippingAddress): Result<ShippingAddress>

    /** Updates the shipping address on the server, then in the cache. */
    suspend fun syncAddressRemoval(address: ShippingAddress): Result<ShippingAddress>
}
