package walletremote

import com.jalnerio.data.apis.core.model.ApiWallet

/**
 * The user's bank details (wallet) on the server: read with [getWallet], replaced with
 * [createWallet]. app.user.coroutines.WalletRepository (over UserBankingService) does this job.
 */
interface WalletRemoteSource {
    suspend fun createWallet(wallet: ApiWallet): Result<Unit>

    suspend fun getWallet(): Result<ApiWallet>
}
