package filter.navigation

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import app.pricefilter.FilterEditPriceParam as PriceEditParam // FilterEditPriceFragment reads "PARAMS" as FilterEditPriceParam
import app.auth.AuthIntentReader
import com.jalnerio.features.ecommerce.filter.edit.price.ui.FilterEditPriceFragment
import androidx.core.os.bundleOf
import launchmode.defaultLaunchMode as standardLaunchMode // as EditMultiChoice/EditSingleChoice point it
import java.util.HashSet

/**
 * Navigation request that shows FilterEditPriceFragment, in the standard launch mode, never as a
 * new task, with no categories.
 */
internal data class EditPriceChoice(
    val params: PriceEditParam,
    val addToBackStack: Boolean,
) : ArrayCopyBase(), NavigationRequest {

    override val isRestricted: Boolean get() = addToBackStack

    override val payload: Any get() =
        FilterEditPriceFragment().apply {
            // The price parameters go under the "PARAMS" key, which the fragment must read back
            // under the same key (this request's params: inside apply, a bare name is the
            // fragment's own lazy params).
            arguments = bundleOf("PARAMS" to this@EditPriceChoice.params)
        }

    override val isNewTask: Boolean get() = false

    override val launchMode: LaunchMode get() = standardLaunchMode()

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    override val categories: HashSet<Any> get() = HashSet()
}
