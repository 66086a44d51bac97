package app.analytics

import app.analytics8.FlowOrigin
import app.coroutines3.ParcelableState
import app.navigation7.ShortcutDestination

/**
 * The analytics journey of an entry origin (the authentication logs' "journey"). Guess: the
 * origin-to-journey table is lost; each shortcut maps to the journey of the same name, and an
 * origin with no such journey gives null (logged as no journey).
 */
fun ParcelableState.toProductCategory(): FlowOrigin? =
    when (this as? ShortcutDestination) {
        ShortcutDestination.HOME -> FlowOrigin.HOME
        ShortcutDestination.MY_ACCOUNT -> FlowOrigin.ACCOUNT_MANAGEMENT
        ShortcutDestination.FAVORITES -> FlowOrigin.FAVORITES
        ShortcutDestination.CHECKOUT -> FlowOrigin.PURCHASE
        ShortcutDestination.DIAG -> FlowOrigin.DIAGNOSTIC
        ShortcutDestination.BUYBACK -> FlowOrigin.BUYBACK
        ShortcutDestination.RECYCLING -> FlowOrigin.RECYCLING
        ShortcutDestination.PRICE_DROP_ALERT -> FlowOrigin.PRICE_DROP_ALERT
        else -> null
    }
