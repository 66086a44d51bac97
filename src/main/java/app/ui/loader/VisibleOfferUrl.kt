package app.ui.loader

import app.navigation5.WebDestination

/** The web page of the visible offer whose url the string resource [resId] holds. Guess: no campaign. */
suspend fun IconLoader.buildVisibleOfferUrl(resId: Int): WebDestination = WebDestination(invoke(resId, null))
