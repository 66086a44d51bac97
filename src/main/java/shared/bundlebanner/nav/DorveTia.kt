package shared.bundlebanner.nav

import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Forwards the ItemSink contract to the instance Koin provides for [navParam],
 * while [navParam] itself is kept here.
 */
data class DorveTia(
    val navParam: ListingParams,
) : ArrayCopyBase(),
    ItemSink by GlobalContext.get().get<ItemSink>(
        qualifier = null,
        parameters = { parametersOf(navParam) },
    ) {
    override val parcelable get() = navParam
}
