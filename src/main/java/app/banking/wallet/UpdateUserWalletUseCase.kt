/*
 * Saves a user wallet after blanking the fields that don't belong to the current market's payment
 * method type. Only one set of bank details is sent to the repository. The save runs through a
 * StateHolder, and its outcome is reduced to a DefaultState.
 */
package app.banking.wallet

import app.sync5.ConfigRepository
import com.jalnerio.data.models.common.error.FunctionalErrors
import app.concurrency.StateHolder
import payment.PaymentMethodType
import wallet.UserWallet

class UpdateUserWalletUseCase(
    private val userBankingRepository: ConfigRepository,
    private val getUserWalletType: BaseViewModel2,
) : SaveWallet {

    /**
     * There is one holder per use case instance, and every updateUserWallet call on that instance
     * shares it.
     */
    private val submitQueue = StateHolder()

    override suspend fun updateUserWallet(userWallet: UserWallet): DefaultState {
        // RIB keeps iban and bic, BANK_ACCOUNT keeps the account and routing numbers, and BACS
        // keeps the account number and sort code. For example, a US wallet that holds an IBAN is
        // saved with iban and bic set to "".
        val userWalletAfterClearance = when (getUserWalletType.getWalletType()) {
            PaymentMethodType.RIB -> userWallet.copy(
                accountNumber = "",
                routingNumber = "",
                sortCode = "",
            )

            PaymentMethodType.BANK_ACCOUNT -> userWallet.copy(
                iban = "",
                bic = "",
                sortCode = "",
            )

            PaymentMethodType.BACS -> userWallet.copy(
                iban = "",
                bic = "",
                routingNumber = "",
            )
        }

        // Runs the save through the shared holder; success maps to THIRD (the state
        // SubmitBankDetailsLambda publishes), functional errors to FIRST (form error banner) and
        // every other failure to SECOND (network error banner).
        return submitQueue.getOrLoad {
            userBankingRepository.updateWallet(userWalletAfterClearance)
                .fold(
                    onSuccess = { DefaultState.THIRD },
                    onFailure = {
                        when (it) {
                            is FunctionalErrors -> DefaultState.FIRST
                            else -> DefaultState.SECOND
                        }
                    },
                )
        } as DefaultState
    }
}
