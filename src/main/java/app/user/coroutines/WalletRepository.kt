/*
 * Wraps the banking service's wallet calls in Result behind the interface imported as
 * AttachStateListener; createWallet keeps only success or failure, and getWallet returns the API
 * model unchanged.
 */
package app.user.coroutines

import com.jalnerio.data.apis.core.model.ApiWallet
import com.jalnerio.data.apis.user.UserBankingService
// Guess: the lost AttachStateListener is WalletRemoteSource (same two members); its non-null types are taken.
import walletremote.WalletRemoteSource as AttachStateListener

class WalletRepository(private val bankingService: UserBankingService) : AttachStateListener {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createWallet")
    override suspend fun createWallet(wallet: ApiWallet): Result<Unit> {
        val result = bankingService.createWallet(wallet).toResult()
        // Mapping with an empty lambda turns any successful response into Unit.
        return result.map { }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getWallet")
    override suspend fun getWallet(): Result<ApiWallet> {
        return bankingService.getWallet().toResult()
    }
}
