/*
 * A wallet screen ViewModel that decides where to navigate once the user's wallet is known. It
 * takes the wallet either from its params or from a coroutine fetch in viewModelScope. While
 * fetching, it moves the store through loading and idle states. It then posts a preview or edit
 * destination to screenState. The inherited lifecycle handler tracks the screen event built from
 * the params.
 */
package app.actions3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.banking.wallet.SortRepository
import app.buyback.params.WalletParams
import app.params.AnalyticsParameter
import app.serialization.LiveDataUtils
import buyback.banking.BuybackBankingPreviewNavigation
import buyback.banking.BuybackEditDestination
import buyback8.BuybackBankingScreenEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import kotlinx.coroutines.launch
import app.util.ext.setLiveDataValue as updateState
import wallet.UserWallet
import wallet.UserWalletUseCase

class WalletScreenViewModel(
    param: WalletParams,
    analytics: AnalyticsRouter,
    private val getUserWallet: UserWalletUseCase,
    private val isUserWalletValid: SortRepository,
) : LoyaltyRepository() {
    override val analytics: AnalyticsRouter = analytics
    /**
     * Receives the navigation destination chosen in updateWalletState.
     */
    val screenState = MutableLiveData<Any>()
    /**
     * Exposed as the store through getStore.
     */
    private val walletLiveData = MutableLiveData<Any>()
    /**
     * Null when the params carry no screen event properties, so handleLifecycleEvent then sends
     * nothing.
     */
    // Its getter is renamed on the JVM, where it would clash with EventSink's getScreenEvent().
    @get:JvmName("getBankingScreenEvent")
    val screenEvent = param.screenEventProperties?.let { BuybackBankingScreenEvent(it as List<AnalyticsParameter>) }

    override fun getScreenEvent() = screenEvent

    init {
        if (walletLiveData.value !is IdleAction) {
            // The params decide whether the wallet is fetched or taken as given; only the fetch
            // path sets loading and idle states.
            if (param.shouldFetchInfo) {
                viewModelScope.launch {
                    // Show the loading state while the wallet is fetched
                    updateState(this@WalletScreenViewModel, this@WalletScreenViewModel, LoadingAction)
                    val userWallet = getUserWallet.fetchBankingDetails()
                    // Idle is set before navigating, so the loading state is cleared even when the
                    // fetched wallet is null.
                    updateState(this@WalletScreenViewModel, this@WalletScreenViewModel, IdleAction.INSTANCE)
                    updateWalletState(userWallet)
                }
            } else {
                updateWalletState(param.userWallet)
            }
        }
    }

    private fun updateWalletState(userWallet: UserWallet?) {
        // A wallet goes to the preview only if it is non-null and isBicRequiredFor returns true. A
        // null wallet, or one for which it returns false, opens the edit destination with false.
        if (userWallet != null && isUserWalletValid.isBicRequiredFor(userWallet)) {
            LiveDataUtils.emitLiveDataValue(this, screenState, BuybackBankingPreviewNavigation(userWallet))
        } else {
            LiveDataUtils.emitLiveDataValue(this, screenState, BuybackEditDestination(false))
        }
    }

    override fun getStore(): LiveData<Any> = walletLiveData
}
