/*
 * Delegates ItemSource to the instance resolved from Koin's global context, shared through one
 * instance.
 */
package shared.bundlebanner.nav

import app.catalog.sources.ItemSource
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Forwards the ItemSource contract to the instance provided by Koin.
 */
class BundleDestinationProvider :
    ArrayCopyBase(),
    ItemSource by GlobalContext.get().get<ItemSource>(
        qualifier = null,
        parameters = { parametersOf() },
    ) {

    // Initialising this companion runs that Koin resolution, so Koin must be started first.
    companion object {
        @JvmField
        val instance: BundleDestinationProvider = BundleDestinationProvider()
    }
}
