/*
 * Loads the revamped-cart flag once, when the view model is created, and exposes it as uiState.
 * The value is null while loading, then the flag's value, or false if the lookup throws. The load
 * runs in viewModelScope, so it stops when the view model is cleared.
 */
package app.checkout5

import androidx.lifecycle.viewModelScope
import app.cart.state.BaseCartViewModel
import app.cart4.CartSection
import app.featureflags.IsRevampedCartUIEnabledUseCase
import app.logging.util.log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CartViewModel2(private val isRevampedCartUIEnabledUseCase: IsRevampedCartUIEnabledUseCase) : BaseCartViewModel()
{
    /**
     * Null means not loaded yet; it is set only once, to true or false.
     */
    private val cartState = MutableStateFlow<Boolean?>(null)
    override val uiState: StateFlow<Boolean?> = cartState.asStateFlow()

    init {
        viewModelScope.launch {
            runCatching {
                val isRevampedCartUIEnabled = isRevampedCartUIEnabledUseCase()
                cartState.value = isRevampedCartUIEnabled
            }.onFailure {
                // Fall back to the classic cart when the flag could not be loaded
                cartState.compareAndSet(expect = null, update = false)
                // runCatching also catches cancellation, so the false fallback is already set by
                // this point; only other failures are logged.
                if (it !is CancellationException) {
                    // Guess: the logger's message-and-throwable log (DEBUG level) is the one meant.
                    CartSection.cart
                        .log(
                            "IsRevampedCartUIEnabled flag failed to load fallback to View Cart",
                            throwable = it,
                        )
                }
            }
        }
    }
}
