/*
 * Implements UserProfileDataSource on top of UserProfileService, turning each service response
 * into a Kotlin Result through toResult. Successful bodies are mapped to domain or address models.
 * Failures that are FunctionalErrors are converted to more specific failure types when a converter
 * returns one; otherwise the original throwable is kept. Address reads pick the v2 or V1 endpoint
 * from a flag, while address saves have separate v2 and V1 methods that handle failures
 * differently and log error text under USER_PROFILE. The only state is the injected service.
 */
package userprofile

import address3.BillingAddress as BillingAddress2
import address3.ShippingAddress as ShippingAddress2
import app.error.HasMessage
import app.user2.User as User2
import billing.toBillingAddress
import com.jalnerio.data.apis.user.model.params.UpdatePasswordParam
import com.jalnerio.data.apis.user.profile.UserProfileService
import com.jalnerio.data.models.authentication.toUpdatePasswordResponseFailure
import com.jalnerio.data.models.common.error.FunctionalErrors
import com.jalnerio.data.models.user.address.UpdateAddressFailure
import com.jalnerio.data.models.user.address.toUpdateAddressFailure
import com.jalnerio.data.models.user.profile.toUpdateAddressResponseFailure
import com.jalnerio.data.models.user.profile.toUpdateUserInfoResponseFailure
import logging.LogTags
import profile.toUserProfileParam
import shipping.toShippingAddress

class UserProfileRepository(
    private val service: UserProfileService
) : UserProfileDataSource {

    /**
     * Only the success value is transformed; any failure from toResult passes through unchanged.
     */
    override suspend fun fetchProfile(): Result<User2> {
        return service.getProfile().toResult()
            .map {
                it.mapToDomain()
            }
    }

    override suspend fun updateProfile(user: User2): Result<User2> {
        val userProfileParam = user.toUserProfileParam()
        return service.updateProfile(userProfileParam).toResult()
            .fold(
                onSuccess = {
                    Result.success(it.mapToDomain())
                },
                onFailure = {
                    Result.failure(
                        if (it is FunctionalErrors) {
                            // When the converter yields null, the elvis keeps the original
                            // FunctionalErrors, so the failure is never lost or replaced by null.
                            it.toUpdateUserInfoResponseFailure() ?: it
                        } else {
                            it
                        }
                    )
                }
            )
    }

    override suspend fun changePassword(
        oldPassword: String,
        firstPassword: String,
        secondPassword: String
    ): Result<Unit> {
        // The arguments are passed positionally as second, old, then first password, so this order
        // must match UpdatePasswordParam's constructor parameters.
        val updatePasswordParam =
            UpdatePasswordParam(secondPassword, oldPassword, firstPassword)

        return service.updatePassword(updatePasswordParam).toResult()
            .fold(
                onSuccess = {
                    Result.success(Unit)
                },
                onFailure = {
                    Result.failure(
                        if (it is FunctionalErrors) {
                            it.toUpdatePasswordResponseFailure() ?: it
                        } else {
                            it
                        }
                    )
                }
            )
    }

    override suspend fun fetchShippingAddress(isV2: Boolean): Result<ShippingAddress2> {
        // A true flag calls the v2 endpoint and false calls V1; both responses then go through the
        // same toResult and toModel mapping.
        val responseResult = if (isV2) {
            service.getShippingAddress()
        } else {
            service.getShippingAddressV1()
        }

        return responseResult.toResult()
            .map {
                it.toModel()
            }
    }

    override suspend fun fetchBillingAddress(isV2: Boolean): Result<BillingAddress2> {
        val responseResult = if (isV2) {
            service.getBillingAddress()
        } else {
            service.getBillingAddressV1()
        }

        return responseResult.toResult()
            .map {
                it.toModel()
            }
    }

    /**
     * v2 saves report failures through mapAddressFailure, while the V1 saves below use
     * mapProfileFailure.
     */
    override suspend fun saveShippingAddress(shippingAddress: ShippingAddress2): Result<ShippingAddress2> {
        return service.updateShippingAddress(shippingAddress.toShippingAddress()).toResult()
            .fold(
                onSuccess = {
                    Result.success(it.toModel())
                },
                onFailure = {
                    it.mapAddressFailure()
                }
            )
    }

    override suspend fun saveShippingAddressV1(shippingAddress: ShippingAddress2): Result<ShippingAddress2> {
        return service.updateShippingAddressV1(shippingAddress.toShippingAddress()).toResult()
            .fold(
                onSuccess = {
                    Result.success(it.toModel())
                },
                onFailure = {
                    it.mapProfileFailure()
                }
            )
    }

    override suspend fun saveBillingAddress(billingAddress: BillingAddress2): Result<BillingAddress2> {
        return service.updateBillingAddress(billingAddress.toBillingAddress()).toResult()
            .fold(
                onSuccess = {
                    Result.success(it.toModel())
                },
                onFailure = {
                    it.mapAddressFailure()
                }
            )
    }

    override suspend fun saveBillingAddressV1(billingAddress: BillingAddress2): Result<BillingAddress2> {
        return service.updateBillingAddressV1(billingAddress.toBillingAddress()).toResult()
            .fold(
                onSuccess = {
                    Result.success(it.toModel())
                },
                onFailure = {
                    it.mapProfileFailure()
                }
            )
    }

    // Logs the address error details and fails with the mapped address failure, or the original error.
    private fun <T> Throwable.mapAddressFailure(): Result<T> {
        // The safe cast yields null for any throwable that is not FunctionalErrors, which leads to
        // the null branch below.
        val updateAddressFailure = (this as? FunctionalErrors)?.toUpdateAddressFailure()

        // This when is an expression with no else branch, so a new UpdateAddressFailure subtype
        // will need its own branch here.
        val message = when (updateAddressFailure) {
            is UpdateAddressFailure.ErrorOnUnsupportedField -> updateAddressFailure.message

            is UpdateAddressFailure.InvalidUpdateAddressFormErrors ->
                // Every field error of the list carries its message (HasMessage).
                updateAddressFailure.errors.joinToString(",") {
                    (it as HasMessage).message
                }

            null -> null
        }

        // Nothing is logged for unmapped errors, because the original throwable's own message is
        // not used here.
        if (message != null) {
            LogTags.USER_PROFILE.error(message)
        }

        return Result.failure(updateAddressFailure ?: this)
    }

    // Logs the error details, falling back to the error message, and fails with the mapped failure or the original error.
    private fun <T> Throwable.mapProfileFailure(): Result<T> {
        val updateShippingAddressFailure = (this as? FunctionalErrors)?.toUpdateAddressResponseFailure()

        // Unlike mapAddressFailure, this falls back to the throwable's message when there is no
        // mapped failure or its errors list is null, so most failures log something.
        val message = updateShippingAddressFailure?.errors?.joinToString(",") {
            it.message
        } ?: this.message

        if (message != null) {
            LogTags.USER_PROFILE.error(message)
        }

        // The mapped failure replaces the original throwable whenever the converter returns one.
        return Result.failure(updateShippingAddressFailure ?: this)
    }
}
