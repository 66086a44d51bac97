package app.coroutines4

import app.identity.IdentityNumber

/**
 * Contract of the payout identity repository (PayoutRepository): saves the user's identity number
 * and reads it back.
 */
interface BaseViewModel {
    suspend fun saveIdentityNumber(identityNumber: IdentityNumber): Result<Unit>

    suspend fun getIdentityNumber(): Result<IdentityNumber>
}
