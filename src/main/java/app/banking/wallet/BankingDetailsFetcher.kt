/*
 * Gets the user's wallet by refreshing it through the repository, giving null when that fails.
 */
package app.banking.wallet

import app.sync5.ConfigRepository
import wallet.UserWallet
import wallet.UserWalletUseCase

class BankingDetailsFetcher(
    private val userBankingRepository: ConfigRepository,
) : UserWalletUseCase {
    override suspend fun fetchBankingDetails(): UserWallet? {
        return userBankingRepository.refreshWallet().getOrNull()
    }
}
