/*
 * Serves billing and shipping addresses either from a local store or from a remote profile source,
 * and keeps the local store in step with the remote one. Read methods take a fromCache switch:
 * true returns the locally held value, and false calls the remote source and writes the result
 * locally only on success. Write methods go to the remote source first and store the value it
 * returns rather than the argument. A failed remote Result is passed back unchanged and leaves the
 * local store untouched.
 */
package address4

import address3.BillingAddress
import address3.ShippingAddress
import app.remoteconfig.RemoteConfig
import app.user.UserAddressLocalDataSource
import userprofile.UserProfileDataSource

class AddressRepositoryImpl(
    private val remoteDataSource: UserProfileDataSource,
    private val userAddressLocalDataSource: UserAddressLocalDataSource,
    private val remoteConfig: RemoteConfig
) : AddressRepository {

    override suspend fun loadAddresses(fromCache: Boolean): Result<BillingAddress> {
        // The remote-config flag is queried on every non-cache call and handed to the remote
        // fetch.
        return if (fromCache) {
            // Result.success evaluates the local getter first, so an exception thrown there
            // escapes the call instead of becoming a failure Result.
            Result.success(userAddressLocalDataSource.getBillingAddresses())
        } else {
            // Fetched addresses are stored locally on success
            remoteDataSource.fetchBillingAddress(remoteConfig.checkoutFlags.isRevampedAddressFormEnabled())
                .onSuccess { result ->
                    userAddressLocalDataSource.saveAddress(result)
                }
        }
    }

    /**
     * This reads rather than writes, with the same cache-or-remote split as loadAddresses but for
     * the shipping address.
     */
    override suspend fun saveShippingAddress(fromCache: Boolean): Result<ShippingAddress> {
        return if (fromCache) {
            Result.success(userAddressLocalDataSource.loadShippingAddress())
        } else {
            // Fetched addresses are stored locally on success
            remoteDataSource.fetchShippingAddress(remoteConfig.checkoutFlags.isRevampedAddressFormEnabled())
                .onSuccess { result ->
                    userAddressLocalDataSource.saveAddress(result)
                }
        }
    }

    override suspend fun syncAddress(initialAddress: BillingAddress): Result<BillingAddress> {
        // onSuccess hands back the original Result, so the caller gets the remote response itself
        // after the local save has run.
        return remoteDataSource.saveBillingAddress(initialAddress).onSuccess { result ->
            userAddressLocalDataSource.saveAddress(result)
        }
    }

    override suspend fun syncAddressUpdate(address: BillingAddress): Result<BillingAddress> {
        return remoteDataSource.saveBillingAddressV1(address).onSuccess { result ->
            userAddressLocalDataSource.saveAddress(result)
        }
    }

    override suspend fun lookupAddress(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ): Result<Unit> {
        // Only the remote source is involved here, and nothing is written locally.
        return remoteDataSource.changePassword(currentPassword, newPassword, confirmNewPassword)
    }

    override suspend fun syncAddressChange(address: ShippingAddress): Result<ShippingAddress> {
        return remoteDataSource.saveShippingAddress(address).onSuccess { result ->
            userAddressLocalDataSource.saveAddress(result)
        }
    }

    override suspend fun syncAddressRemoval(address: ShippingAddress): Result<ShippingAddress> {
        return remoteDataSource.saveShippingAddressV1(address).onSuccess { result ->
            userAddressLocalDataSource.saveAddress(result)
        }
    }
}
