package app.nav.favorites

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.navigation7.ShortcutDestination
import launchmode.defaultLaunchMode

/*
 * What the favorites page's direction (app.navigation8.FavoritesNavigation) is opened with. Written
 * from that caller; the helpers themselves are lost.
 */

// Guess: no caller shows any category; none, as the navigation requests' default.
fun favoritesCategories(): HashSet<Any> = HashSet()

// Guess: the default launch mode, as the other product screens' directions.
fun favoritesLaunchMode(): LaunchMode = defaultLaunchMode()

/** The favorites shortcut, as the favorites direction's other form (FavoritesNavigationDelegateAlt) fixes it. */
fun favoritesScreenInfo(): NavDirectionContext = NavDirectionContext(ShortcutDestination.FAVORITES)
