package app.favorites.navigation

import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

/** The cart screen's route, supplied by its feature module through Koin. */
interface CartNavigation : NavigationRequest

/**
 * Opens the cart (after a favorite was added to it).
 * Guess: written from its one use, as the other Koin-delegated destinations.
 */
object CartDestination : ArrayCopyBase(), CartNavigation by GlobalContext.get().get<CartNavigation>()
