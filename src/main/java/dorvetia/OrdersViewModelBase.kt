package dorvetia

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks

/**
 * The view model the cart product options activity shares with its option fragments. No file
 * implements it or registers it with Koin; it has only the members its callers use.
 *
 * Guess: every member is typed Any?; the callers only pass them on as Koin parameters
 * (DispatchingFunction0 kind 9, DispatchThunk kind 5).
 */
abstract class OrdersViewModelBase : ViewModel(), PresenterCallbacks {
    abstract val header: Any?

    abstract val footer: Any?

    abstract fun getSelectedOption(): Any?

    abstract fun getCartItem(): Any?
}
