package payout

import com.jalnerio.data.apis.payout.model.ApiIdentityNumber

/**
 * Reads and stores the user's identity number for payouts.
 */
interface PayoutDataSource {
    suspend fun fetchIdentityNumber(): Result<ApiIdentityNumber>

    suspend fun saveIdentityNumber(number: ApiIdentityNumber): Result<Unit>
}
