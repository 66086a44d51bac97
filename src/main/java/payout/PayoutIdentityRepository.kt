/*
 * Implements PayoutDataSource by passing identity-number fetch and save to PayoutService and
 * converting each response with toResult.
 */
package payout

import com.jalnerio.data.apis.payout.PayoutService
import com.jalnerio.data.apis.payout.model.ApiIdentityNumber

class PayoutIdentityRepository(
    private val payoutService: PayoutService,
) : PayoutDataSource {

    override suspend fun fetchIdentityNumber() =
        payoutService.getIdentityNumber()
            .toResult()

    override suspend fun saveIdentityNumber(number: ApiIdentityNumber) =
        payoutService.createIdentityNumber(number).toResult()
}
