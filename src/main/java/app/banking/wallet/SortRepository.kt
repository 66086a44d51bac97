package app.banking.wallet

import wallet.UserWallet

/**
 * Checks a user's bank wallet (IBAN/BIC, account and routing or sort code) before it is used.
 */
interface SortRepository {
    fun isBicRequiredFor(userWallet: UserWallet): Boolean
}
