package ui

import androidx.lifecycle.LifecycleOwner
import app.dialog.StoreOwner
import app.nav.context.EventHandler
import app.serialization.LiveDataUtils
import app.coroutines3.BaseAction

/**
 * Runs [block] for each event that the view model posts on its store while [owner] lives, but the directions
 * that the screen opens (BaseActivity.bindViewModel) and the answers to them that go back to the view model's
 * wait (a BaseAction, LiveDataUtils.restoreInstance).
 * Guess: no body survives; written from its caller (the student offer screen, which closes on such an event)
 * and from that screen's view model, whose store carries its directions and their answers.
 */
fun StoreOwner.observeEvents(owner: LifecycleOwner, block: (Any?) -> Unit) =
    LiveDataUtils.observeEvents(store, owner, { event: Any? ->
        if (event != null && event !is EventHandler && event !is BaseAction) block(event)
    })
