package app.banking.wallet

import payment.PaymentMethodType

/**
 * Gives the payout wallet type of the current user.
 */
interface BaseViewModel2 {
    suspend fun getWalletType(): PaymentMethodType
}
