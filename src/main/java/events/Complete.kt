package events

import app.nav.context.EventHandler

/**
 * Completes this navigation event by running [action], the navigation the screen deferred into a
 * lambda; it runs at once, on the caller's thread.
 */
fun EventHandler.complete(action: () -> Unit) {
    action()
}
