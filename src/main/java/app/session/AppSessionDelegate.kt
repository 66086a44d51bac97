package app.session

import app.base.InboxViewModel

/**
 * Process-wide slots of the app's session: the inbox's view model after one of its cards was
 * tapped, until the inbox stops (InboxViewModel sets and clears it). Guess: no reader survives.
 */
object AppSessionDelegate {
    @JvmStatic
    var inboxViewModel: InboxViewModel? = null
}
