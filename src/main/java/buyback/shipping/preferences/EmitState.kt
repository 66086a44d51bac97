package buyback.shipping.preferences

import app.dialog.StoreOwner
import app.serialization.LiveDataUtils

/** Publishes [state] as the screen's current state, in the owner's store. */
internal fun StoreOwner.emitState(state: Any?) = LiveDataUtils.setLiveDataValue(store, state)
