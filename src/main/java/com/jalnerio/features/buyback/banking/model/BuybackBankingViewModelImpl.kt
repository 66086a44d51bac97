/*
 * Decides where the buyback banking flow goes next from the user's wallet. The wallet is either
 * loaded through GetUserWallet or taken from the route params. Each wallet result becomes one
 * BankingResult navigation event.
 */
package com.jalnerio.features.buyback.banking.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import buybackbanking.BuybackBankingState
import buybackresults.BankingResult
import buybackroutes.BuybackBankingRoute
import buybacktracking.BuybackProductList
import event.SingleUseEvent as Event
import kotlinx.coroutines.launch
import navigation.NavigationCommand
import tracking.Analytics
import tracking.ScreenEvent
import wallet.Wallet
import walletusecases.GetUserWallet

class BuybackBankingViewModelImpl(
    param: BuybackBankingRoute.Params,
    override val analytics: Analytics,
    private val getUserWallet: GetUserWallet
) : BuybackBankingViewModel() {

    override val events = MutableLiveData<Event<NavigationCommand>>()

    /**
     * Product tracking is set only when the route carries a product list; otherwise it is null.
     */
    override val screenEvents: ScreenEvent? = param.products?.let { BuybackProductList(it) }

    override val data = MutableLiveData<BuybackBankingState>()

    init {
        when {
            // Nothing to do when the wallet has already been loaded.
            data.value is BuybackBankingState.Loaded -> Unit
            // Collects in viewModelScope, so every wallet emission dispatches its own result, and
            // collection stops when the view model is cleared.
            param.fetchWallet -> viewModelScope.launch {
                getUserWallet.execute(Unit).collect {
                    applyWalletResult(it)
                }
            }
            else -> applyWalletResult(param.wallet)
        }
    }

    private fun applyWalletResult(wallet: Wallet?) {
        // A missing wallet and an incomplete wallet both lead to NoWallet(false); only a complete
        // wallet is passed on with WithWallet.
        if (wallet == null || !wallet.isComplete()) {
            events.dispatch(BankingResult.NoWallet(false))
        } else {
            events.dispatch(BankingResult.WithWallet(wallet))
        }
    }
}
