package features.checkout.wallet

import comparison.state.SearchComparisonToggleState
import comparison.state.SearchStateEmpty
import content.ScreenContent
import buyback.kyc.BuybackKycData
import paging.PagingData
import paging.PagingFlows
import app.shop.search.SearchItemMapperCoroutine
import app.shop.search.SearchViewModel
import wallet.UserWallet
import app.banking.wallet.WalletBicValidator

/**
 * Kinds 0 (the KYC data with the user's wallet as bank ids) and 1 (search result paging with the
 * comparison state reset) of the R8 lambda group WalletStateCoroutine, moved out of it unchanged:
 * no file creates WalletStateCoroutine with kind 0 or 1 under any name (only AddressFormViewModel
 * (2) and AnalyticsViewModel (4) build the group), so this file is kept out of the build.
 */
internal class LostWalletStateCoroutine(
    private val kind: Int,
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) {
    fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> buildKyc(firstArg, secondArg, owner)
            // Side effects run after the mapping is set up: comparison state is reset and the
            // content made visible on every new paging value.
            1 -> PagingFlows.map(firstArg as PagingData<*>, SearchItemMapperCoroutine(owner as SearchViewModel, secondArg as SearchComparisonToggleState, null)).also { (owner as SearchViewModel).updateComparisonState(SearchStateEmpty); ScreenContent.setVisible(owner as SearchViewModel, true) }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    private fun buildKyc(arg1: Any?, arg2: Any?, owner: Any): BuybackKycData {
        val kycData = arg1 as BuybackKycData
        val userWallet = arg2 as UserWallet
        val validations = owner as WalletValidationRepositories
        // The wallet is attached as bank ids only when a BIC is required for it; otherwise bank
        // ids are cleared to null.
        val bankIds = if ((validations.isUserWalletValidUseCase as WalletBicValidator).isBicRequiredFor(userWallet)) {
            userWallet
        } else {
            null
        }
        return kycData.copy(bankIds = bankIds)
    }
}
