package app.navigation.insurance

import app.koin.runKoin
import app.nav.market.ArrayCopyBase
import insurance.params.ActionItem

/**
 * Navigation destination for the recommendations.
 * Everything except [addToBackStack] is delegated to the [ActionItem] resolved through Koin.
 */
internal data class Recommendation(
    val addToBackStack: Boolean,
) : ActionItem by runKoin(), ArrayCopyBase() {
    override val isRestricted: Boolean get() = addToBackStack
}
