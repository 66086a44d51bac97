package app.cart.state

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the cart screens' view models (written from its subclasses ExcludedAccessoriesViewModel
 * and checkout5.CartViewModel2, which agree): a view model exposing its screen state as one flow.
 */
abstract class BaseCartViewModel : ViewModel() {
    abstract val uiState: StateFlow<Any?>
}
