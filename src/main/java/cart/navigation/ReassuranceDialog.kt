package cart.navigation

import app.arrays.ArrayCopyThunk
import app.catalog.sources.ItemStore
import app.catalog.sources.ToolbarParams
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import app.nav.market.ArrayCopyBase

// The delegate is resolved from the global container with the nav param as parameter.
data class ReassuranceDialog(
    private val navParam: ToolbarParams
) : ArrayCopyBase(), ItemStore by (
    GlobalContext.get().get<ItemStore>(ItemStore::class, null, ArrayCopyThunk(15, arrayOf<Any?>(navParam)) as ParametersDefinition) as ItemStore
) {
    /**
     * Returns the toolbar params given at construction, which also parameterise the delegate
     * lookup.
     */
    override val parcelable get() = navParam
}
