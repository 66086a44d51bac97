/*
 * Posts a wallet request seeded with the current wallet on the navigation events, waits for its
 * first result, and updates the KYC bank section from it.
 */
package buyback.bankdetails

import app.banking.wallet.WalletBicValidator
import app.buyback.params.WalletParams
import app.cart.util.ScreenComposables
import app.coroutines3.Success as SuccessResult
import app.requests.WalletParamsRequest
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import rx.MultiTypeFactory
import wallet.UserWallet

internal suspend fun SalesViewModel.bankStepResultCoroutine() {
    val walletParams = WalletParams(wallet, false)
    (LiveDataUtils.awaitFirst(navigationEvents, WalletParamsRequest(walletParams)) as? SuccessResult<*>)
        ?.let { success ->
            val result = success.data
            // A UserWallet is kept only if the validator requires a BIC for it. Any other data
            // passes a null bank to updateKycState, and a non-Success result changes nothing.
            if (result is UserWallet && (walletValidator as WalletBicValidator).isBicRequiredFor(result)) {
                wallet = result
                // The success banner is emitted before the KYC state is refreshed with the new
                // wallet.
                emit(MultiTypeFactory.createSuccessBanner(
                    resources.getString(StringResourceIds.buyback_my_sales_bank_details_bank_step_toast_content),
                    resources.getString(StringResourceIds.buyback_my_sales_bank_details_bank_step_toast_title)
                ))
                ScreenComposables.updateKycState(this, bank = wallet)
            } else {
                ScreenComposables.updateKycState(this, bank = null)
            }
        }
}
