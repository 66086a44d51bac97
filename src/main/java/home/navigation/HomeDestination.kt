package home.navigation

import app.inbox.navigation.AppInboxEntry
import app.favorites.navigation.CartNavigation
import app.nav.Destination
import app.nav.context.NavigationRequest
import org.koin.core.context.GlobalContext

/**
 * The destinations the home page posts (the class was lost; only InboxClickListener's use of
 * [SuccessView] survives).
 */
sealed class HomeDestination : Destination() {

    /**
     * The app inbox, which the home toolbar's inbox entry opens: the app inbox's entry from Koin
     * (AppInboxEntry, app/config/constants KoinDefinitionDispatcher kind 22's body), fetched when
     * the destination is first used.
     */
    object SuccessView : HomeDestination(), NavigationRequest by GlobalContext.get().get<AppInboxEntry>()

    /**
     * The cart, which the home toolbar's cart entry opens: the cart's route from Koin (CartNavigation,
     * app/di23 DefinitionFactory kind 13's body). Guess: the member is lost, written as [SuccessView].
     */
    object Cart : HomeDestination(), NavigationRequest by GlobalContext.get().get<CartNavigation>()
}
