package app.semantics

import app.nav.context.EventHandler
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity

/**
 * The deferred handling of a navigation direction that a screen hands to
 * LiveDataUtils.dispatchDirection from its showContent; [kind] picks the screen.
 */
class DispatchingLambda(val target: Any, val kind: Int, val argument: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The search category screen shows the direction as its base fragment does.
            11 -> (target as SearchCategoryFragment).navigateWithDirection(argument as EventHandler)
            // The direct search screen shows the direction as its base activity does.
            26 -> (target as DirectSearchActivity).navigateWithDirection(argument as EventHandler)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
