/*
 * Checks a user's payout bank details against the rules of the payment method that the buyback
 * flow reports, and saves a wallet through the injected saver. The payment method type decides
 * which validator runs. For RIB, a remote config flag picks between an IBAN-only check and an IBAN
 * plus BIC check.
 */
package app.buyback.payout

import app.banking.wallet.SaveWallet
import app.banking.wallet.UserWalletTypeProvider
import app.base3.BacsValidator
import app.base3.EmptyHolder
import app.base3.RoutingValidationHolder
import config.PreferencesStore
import payment.PaymentMethodType
import wallet.UserWallet

internal class PayoutDetailsValidator(
    private val buybackPaymentMethod: UserWalletTypeProvider,
    private val saveWallet: SaveWallet,
    private val bankAccountValidation: RoutingValidationHolder,
    private val ribValidation: EmptyHolder,
    private val bacsValidation: BacsValidator,
    private val remoteConfig: PreferencesStore
) : BankingUseCases {

    override suspend fun resolvePaymentMethod(userWallet: UserWallet?): Boolean {
        // No wallet yet: there are no details to check, so the form is not valid.
        val wallet = userWallet ?: return false
        // The when has no else branch, so it compiles only while these three cases cover every
        // PaymentMethodType, and any new type needs its own branch here.
        return when (buybackPaymentMethod.getWalletType()) {
            PaymentMethodType.BANK_ACCOUNT -> {
                bankAccountValidation.validateRoutingNumber(
                    accountNumber = wallet.accountNumber,
                    routingNumber = wallet.routingNumber
                )
            }
            PaymentMethodType.RIB -> {
                // The flag is read again from remoteConfig on every validation rather than stored.
                // When it is true, wallet.bic is not checked at all.
                when (isBicRemovalEnabled()) {
                    true -> {
                        ribValidation.validateIban(
                            wallet.iban
                        )
                    }
                    false -> {
                        ribValidation.validateIbanAndBic(
                            wallet.iban,
                            wallet.bic
                        )
                    }
                }
            }
            PaymentMethodType.BACS -> {
                bacsValidation.validateSortCode(
                    accountNumber = wallet.accountNumber,
                    bankSortCode = wallet.sortCode
                )
            }
        }
    }

    override suspend fun loadPaymentMethod(): PaymentMethodType {
        return buybackPaymentMethod.getWalletType()
    }

    override fun isBicRemovalEnabled(): Boolean {
        return remoteConfig.isBicRemovalEnabled
    }

    /**
     * Does not validate the wallet itself; it passes the wallet straight to saveWallet.
     */
    override suspend fun saveBankDetails(wallet: UserWallet) =
        saveWallet.updateUserWallet(userWallet = wallet)
}
