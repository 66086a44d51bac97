package viewstate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialog.StoreOwner

/**
 * Publishes [state] as the screen state of [owner]'s store (a MutableLiveData); [viewModel] is the
 * view model it belongs to, on whose (main) thread the value is set.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun setViewState(viewModel: ViewModel, owner: StoreOwner, state: Any?) {
    (owner.store as MutableLiveData<Any?>).value = state
}
