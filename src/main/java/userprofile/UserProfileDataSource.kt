package userprofile

import address3.BillingAddress as BillingAddress2
import address3.ShippingAddress as ShippingAddress2
import app.user2.User as User2

/**
 * Remote source of the user's profile, password and addresses (implemented by
 * [UserProfileRepository]). Each call returns its outcome as a [Result].
 */
interface UserProfileDataSource {
    suspend fun fetchProfile(): Result<User2>

    suspend fun updateProfile(user: User2): Result<User2>

    suspend fun changePassword(oldPassword: String, firstPassword: String, secondPassword: String): Result<Unit>

    /**
     * @param isV2 reads the address in the revamped address form's shape.
     */
    suspend fun fetchShippingAddress(isV2: Boolean): Result<ShippingAddress2>

    suspend fun fetchBillingAddress(isV2: Boolean): Result<BillingAddress2>

    suspend fun saveShippingAddress(shippingAddress: ShippingAddress2): Result<ShippingAddress2>

    suspend fun saveShippingAddressV1(shippingAddress: ShippingAddress2): Result<ShippingAddress2>

    suspend fun saveBillingAddress(billingAddress: BillingAddress2): Result<BillingAddress2>

    suspend fun saveBillingAddressV1(billingAddress: BillingAddress2): Result<BillingAddress2>
}
