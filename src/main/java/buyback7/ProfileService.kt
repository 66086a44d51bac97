package buyback7

import app.binding3.IdentityInformation
import java.util.Date
import wallet.UserWallet

/**
 * The seller's KYC data for a buyback order. isEnabled is the only synchronous member; every
 * other method suspends.
 */
interface ProfileService {

    suspend fun fetchConsent(): Boolean

    fun isEnabled(): Boolean

    suspend fun getSocialSecurityNumber(): String?

    suspend fun sendRequest(): UserWallet?

    suspend fun refreshToken(): IdentityInformation?

    /**
     * The only method taking an argument.
     */
    suspend fun submitPhone(phone: String): Date?
}
