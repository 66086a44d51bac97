/*
 * Bundles three repositories that WalletStateCoroutine reads when building KYC data with bank ids.
 */
package features.checkout.wallet

import app.sync5.ConfigRepository
import app.state3.StateHolder
import app.banking.wallet.SortRepository

class WalletValidationRepositories(
    val repository: StateHolder,
    val bankingRepository: ConfigRepository,
    val isUserWalletValidUseCase: SortRepository
)
