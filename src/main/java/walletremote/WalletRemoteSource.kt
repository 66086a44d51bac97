package walletremote

import com.jalnerio.data.apis.core.model.ApiWallet

/**
 * The user's bank details (wallet) on the server: read with [getWallet], replaced with
 * [createWallet]. app.user.coroutines.WalletRepository (over UserBankingService) does this job.
 */
interface WalletRemoteSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createWallet")
    suspend fun createWallet(wallet: ApiWallet): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getWallet")
    suspend fun getWallet(): Result<ApiWallet>
}
