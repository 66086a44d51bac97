package features.melrodex.nav

import app.nav.market.ArrayCopyBase
import entry.MelroDexScreen
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Forwards the MelroDexScreen contract to the instance provided by Koin.
 */
class DelegatingDestinationProvider :
    ArrayCopyBase(),
    MelroDexScreen by GlobalContext.get().get<MelroDexScreen>(
        qualifier = null,
        parameters = { parametersOf() },
    ) {

    // Building instance resolves MelroDexScreen from Koin when the class loads, which
    // requires a started Koin context.
    companion object {
        @JvmField
        val instance: DelegatingDestinationProvider = DelegatingDestinationProvider()
    }
}
