package app.banking.wallet

import wallet.UserWallet

/**
 * Saves the user's payout wallet (bank details); the state tells success from the error kinds.
 * UpdateUserWalletUseCase is the implementation.
 */
interface SaveWallet {
    suspend fun updateUserWallet(userWallet: UserWallet): DefaultState
}
