package app.buyback.payout

import app.banking.wallet.DefaultState
import payment.PaymentMethodType
import wallet.UserWallet

/**
 * The bank details form's use cases (payout wallet): the payment method the wallet is paid out
 * with, whether a form is valid for it, and saving it. Members as BankingViewModel,
 * BankingUiStateCollector and SubmitBankDetailsLambda call them.
 */
interface BankingUseCases {
    /** Whether RIB forms leave out the BIC. */
    fun isBicRemovalEnabled(): Boolean

    /** The payment method the user's wallet is paid out with. */
    suspend fun loadPaymentMethod(): PaymentMethodType

    /** Whether [userWallet] holds valid details for the wallet's payment method. */
    suspend fun resolvePaymentMethod(userWallet: UserWallet?): Boolean

    /** Saves the form; the result tells success from the error kinds. */
    suspend fun saveBankDetails(formState: UserWallet): DefaultState
}
