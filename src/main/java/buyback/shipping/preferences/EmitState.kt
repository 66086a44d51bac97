package buyback.shipping.preferences

import androidx.lifecycle.MutableLiveData
import app.dialog.StoreOwner

/** Publishes [state] as the screen's current state, in the owner's store. */
internal fun StoreOwner.emitState(state: Any?) {
    @Suppress("UNCHECKED_CAST")
    (store as MutableLiveData<Any?>).value = state
}
