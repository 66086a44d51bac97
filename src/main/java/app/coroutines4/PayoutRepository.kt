/*
 * Converts identity numbers between the app's IdentityNumber type and the API form, sending saves
 * and fetches through the payout data source and returning its Result.
 */
package app.coroutines4

import app.cart.util.toApiIdentityNumber
import app.cart.util.toIdentityNumber
import app.identity.IdentityNumber
import payout.PayoutDataSource
import payout.PayoutIdentityRepository

class PayoutRepository(
    private val payoutDataSource: PayoutDataSource
) : BaseViewModel {

    /**
     * Requires payoutDataSource to also implement PayoutIdentityRepository, since each call casts
     * it; the number is sent in API form via toApiIdentityNumber.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("saveIdentityNumber")
    override suspend fun saveIdentityNumber(identityNumber: IdentityNumber): Result<Unit> =
        (payoutDataSource as PayoutIdentityRepository)
            .saveIdentityNumber(toApiIdentityNumber(identityNumber))

    /**
     * Fetches the API form and maps a successful value back to IdentityNumber.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getIdentityNumber")
    override suspend fun getIdentityNumber(): Result<IdentityNumber> =
        (payoutDataSource as PayoutIdentityRepository)
            .fetchIdentityNumber().map { toIdentityNumber(it) }
}
