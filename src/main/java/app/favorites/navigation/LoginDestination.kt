package app.favorites.navigation

import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

/** The login screen's route from the favorites page, supplied through Koin. */
interface FavoritesLoginNavigation : NavigationRequest

/**
 * Opens the login screen from the favorites page.
 * Guess: written from its one use, as the other Koin-delegated destinations.
 */
object LoginDestination : ArrayCopyBase(), FavoritesLoginNavigation by GlobalContext.get().get<FavoritesLoginNavigation>()
