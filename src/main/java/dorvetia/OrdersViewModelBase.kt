package dorvetia

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.ui.lifecycle.ViewModelSource

/**
 * The view model the cart product options activity shares with its option fragments. No file
 * implements it or registers it with Koin; it has only the members its callers use.
 *
 * Guess: every member is typed Any?; the callers only pass them on as Koin parameters
 * (DispatchingFunction0 kind 9, DispatchThunk kind 5). CartProductOptionsActivity binds its loading and
 * error states (PresenterSupport.bindViewModel), so it is a ViewModelSource.
 */
abstract class OrdersViewModelBase : ViewModel(), PresenterCallbacks, ViewModelSource {
    abstract val header: Any?

    abstract val footer: Any?

    abstract fun getSelectedOption(): Any?

    abstract fun getCartItem(): Any?
}
