package app.navigation.insurance

import app.koin.runKoin
import app.nav.market.ArrayCopyBase
import insurance.params.ScreenItem

/**
 * Navigation destination for the insurance options.
 * Everything except [addToBackStack] is delegated to the [ScreenItem] resolved through Koin.
 */
internal data class InsuranceOptions(
    val addToBackStack: Boolean,
) : ScreenItem by runKoin(), ArrayCopyBase() {
    override val isRestricted: Boolean get() = addToBackStack
}
