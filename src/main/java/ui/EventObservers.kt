package ui

import androidx.lifecycle.LifecycleOwner
import app.dialog.StoreOwner
import app.serialization.LiveDataUtils

/**
 * Runs [block] for each event that the view model posts on its store while [owner] lives.
 * Guess: no body survives; written from its caller (the student offer screen, which closes on any).
 */
fun StoreOwner.observeEvents(owner: LifecycleOwner, block: (Any?) -> Unit) =
    LiveDataUtils.observeEvents(store, owner, block)
