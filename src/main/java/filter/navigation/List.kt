/*
 * Requests the filter list screen. payload builds a new FilterListFragment with the optional query
 * under "PARAMS_QUERY", and the request is unrestricted, not a new task, and uses the default
 * mode, the default route context and no categories.
 */
package filter.navigation

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import app.auth.AuthIntentReader
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import androidx.core.os.bundleOf
import launchmode.defaultLaunchMode
import java.util.HashSet

/**
 * Inside this package, an unqualified List resolves to this class rather than to the standard
 * collection type.
 */
internal data class List(
    val query: String?,
) : ArrayCopyBase(), NavigationRequest {

    override val payload: Any get() =
        FilterListFragment().apply { arguments = bundleOf("PARAMS_QUERY" to query) }

    override val isRestricted: Boolean
        get() = false

    override val isNewTask: Boolean get() = false

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val categories: HashSet<Any> get() = HashSet()

    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext
}
