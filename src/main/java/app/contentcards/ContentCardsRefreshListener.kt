package app.contentcards

import menu.OptionsMenuHost
import menu.OptionsMenuRegistry

/**
 * Makes [listener] the screen that opens the links handed to the screen while it is started
 * (OptionsMenuRegistry), as the inbox's view model does when it starts. Guess: [key], the page's
 * name, is not kept; no caller shows more.
 */
fun OptionsMenuHost.setContentCardsRefreshListener(listener: OptionsMenuHost, key: String) {
    OptionsMenuRegistry.current = listener
}

/** Clears [listener] as that screen when it stops; another screen registered since stays. */
fun OptionsMenuHost.removeContentCardsRefreshListener(listener: OptionsMenuHost) {
    if (OptionsMenuRegistry.current === listener) OptionsMenuRegistry.current = null
}
