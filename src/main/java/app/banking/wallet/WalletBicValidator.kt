/*
 * Decides whether a BIC is required from which bank fields are filled, and a remote flag chooses
 * the rule. An account pair counts only when both of its fields are non-blank.
 */
package app.banking.wallet

import config.PreferencesStore
import wallet.UserWallet

class WalletBicValidator(
    private val remoteConfig: PreferencesStore,
) : SortRepository {

    override fun isBicRequiredFor(userWallet: UserWallet): Boolean {
        val isRibEmpty = userWallet.iban.isBlank()
        val isAccountRoutingEmpty =
            userWallet.accountNumber.isBlank() || userWallet.routingNumber.isBlank()
        val isAccountSortEmpty =
            userWallet.accountNumber.isBlank() || userWallet.sortCode.isBlank()

        return if (remoteConfig.isBicRemovalEnabled) {
            !isRibEmpty || !isAccountRoutingEmpty || !isAccountSortEmpty
        } else {
            // Because && binds tighter than ||, an IBAN counts here only together with a non-blank
            // BIC.
            !isRibEmpty && !userWallet.bic.isBlank() || !isAccountRoutingEmpty || !isAccountSortEmpty
        }
    }
}
