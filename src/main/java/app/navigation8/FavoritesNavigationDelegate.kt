/*
 * A singleton destination whose ItemSource members are delegated to the instance Koin returns,
 * with no parameters, when the object first initializes.
 */
package app.navigation8

import app.catalog.sources.ItemSource
import app.nav.market.ArrayCopyBase as NavigationDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

public object FavoritesNavigationDelegate : NavigationDestination(), ItemSource by GlobalContext.get().get<ItemSource>(
    qualifier = null,
    parameters = { parametersOf() }
)
