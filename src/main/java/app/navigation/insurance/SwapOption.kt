package app.navigation.insurance

import app.koin.runKoin
import app.nav.market.ArrayCopyBase
import insurance.params.ModelItem

/**
 * Navigation destination for the swap options.
 * Everything except [addToBackStack] is delegated to the [ModelItem] resolved through Koin.
 */
internal data class SwapOption(
    val addToBackStack: Boolean,
) : ModelItem by runKoin(), ArrayCopyBase() {
    override val isRestricted: Boolean get() = addToBackStack
}
