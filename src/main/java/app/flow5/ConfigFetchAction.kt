/*
 * Exposes one suspend call that refreshes the wallet through the aliased config repository.
 */
package app.flow5

import app.sync5.ConfigRepository as WalletRepository
import kotlinx.coroutines.coroutineScope

internal class ConfigFetchAction(
    private val userBankingRepository: WalletRepository
) {
    suspend operator fun invoke() = coroutineScope { userBankingRepository.refreshWallet() }

}
