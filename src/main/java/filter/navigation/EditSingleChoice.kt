/*
 * Describes a navigation request for the single-choice filter editor. Reading payload yields a
 * fresh FilterEditSingleFragment with the facet stored under "PARAMS". The request is not a new
 * task and uses the default launch mode, the default route context and an empty category set.
 */
package filter.navigation

import app.facet.FilterFacet
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import app.auth.AuthIntentReader
import com.jalnerio.features.ecommerce.filter.edit.single.ui.FilterEditSingleFragment
import androidx.core.os.bundleOf
import launchmode.defaultLaunchMode
import java.util.HashSet

internal data class EditSingleChoice(
    val filterFacet: FilterFacet,
    val addToBackStack: Boolean,
) : ArrayCopyBase(), NavigationRequest {

    /**
     * The caller's addToBackStack value is what gets reported as isRestricted.
     */
    override val isRestricted: Boolean get() = addToBackStack

    /**
     * A new fragment is built on each access, so callers should read payload once per navigation.
     */
    override val payload: Any get() =
        FilterEditSingleFragment().apply {
            // The fragment must read the facet back under this same "PARAMS" key.
            arguments = bundleOf("PARAMS" to filterFacet)
        }

    override val isNewTask: Boolean get() = false

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val categories: HashSet<Any> get() = HashSet()
}
