package filter.navigation

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.market.ArrayCopyBase
import auth.AuthIntentReader
import com.jalnerio.features.ecommerce.filter.list.ui.FilterListFragment
import androidx.core.os.bundleOf
import launch.standardLaunchMode
import java.util.HashSet

/**
 * Navigation request for FilterListFragment; this type name shadows kotlin.collections.List inside
 * this package.
 */
internal data class List(
    val query: String?,
) : ArrayCopyBase(), NavigationRequest {

    override fun getPayload(): Any =
        FilterListFragment().apply { arguments = bundleOf("PARAMS_QUERY" to query) }

    /**
     * Fixed to false, unlike the edit requests, where the caller chooses.
     */
    override val addToBackStack: Boolean
        get() = false

    override fun isNewTask(): Boolean = false

    override fun getLaunchMode(): LaunchMode = standardLaunchMode()

    override fun getCategories(): HashSet<Any> = HashSet()

    override fun getRouteType(): NavDirectionContext = AuthIntentReader
}
