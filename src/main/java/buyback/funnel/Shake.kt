/*
 * Navigation destination whose ShakeDestination members delegate to an instance that Koin resolves
 * without parameters.
 */
package buyback.funnel

import app.buyback.params.ShakeDestination
import app.nav.Destination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data object Shake : Destination(),
    ShakeDestination by GlobalContext.get().get(parameters = { parametersOf() })
