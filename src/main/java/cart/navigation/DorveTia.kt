package cart.navigation

import app.arrays.ArrayCopyThunk
import app.catalog.sources.ItemSink
import app.catalog.sources.ListingParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container with the nav param as parameter.
data class DorveTia(
    private val navParam: ListingParams
) : ArrayCopyBase(), ItemSink by (
    GlobalContext.get().get<ItemSink>(ItemSink::class, null, ArrayCopyThunk(8, arrayOf<Any?>(navParam)) as ParametersDefinition) as ItemSink
) {
    /**
     * Returns the same nav param that was passed to the container when the delegate was resolved.
     */
    override val parcelable get() = navParam
}
