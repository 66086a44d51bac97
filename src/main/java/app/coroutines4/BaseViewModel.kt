package app.coroutines4

import app.identity.IdentityNumber

/**
 * Contract of the payout identity repository (PayoutRepository): saves the user's identity number
 * and reads it back.
 */
interface BaseViewModel {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("saveIdentityNumber")
    suspend fun saveIdentityNumber(identityNumber: IdentityNumber): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getIdentityNumber")
    suspend fun getIdentityNumber(): Result<IdentityNumber>
}
