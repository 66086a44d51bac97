package app.navigation8

import app.nav.market.ArrayCopyBase as NavigationDestination
import app.nav.context.NavDirectionContext
import app.navigation7.ShortcutDestination
import entry.StudentDiscountFeature
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * The StudentDiscountFeature delegate is fetched from global Koin when this object is first
 * initialized, with no parameters.
 */
public object FavoritesNavigationDelegateAlt : NavigationDestination(), StudentDiscountFeature by GlobalContext.get().get<StudentDiscountFeature>(
    qualifier = null,
    parameters = { parametersOf() }
) {
    // This fixes the route type to the favorites shortcut, set once at initialization instead of
    // being delegated.
    override val routeType: NavDirectionContext = NavDirectionContext(ShortcutDestination.FAVORITES)
}
