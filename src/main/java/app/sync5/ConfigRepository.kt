package app.sync5

import wallet.UserWallet

/**
 * The user's bank details (wallet), kept remotely and cached locally. WalletRepositoryImpl is the
 * implementation.
 */
interface ConfigRepository {
    /** Sends the wallet; it is stored locally only when the remote call succeeds. */
    suspend fun updateWallet(wallet: UserWallet): Result<Unit>

    /** Fetches the wallet and caches it locally on success. */
    suspend fun refreshWallet(): Result<UserWallet>
}
