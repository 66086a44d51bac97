/*
 * Describes a search-category destination. Each read of payload builds a new
 * SearchCategoryFragment carrying params under the "PARAMS" argument key. Categories is a fresh
 * empty set, the destination is neither a new task nor restricted, and its route type is the
 * interface default.
 */
package app.search.direct

import androidx.fragment.app.Fragment
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import androidx.core.os.bundleOf
import params.SearchCategoryFeature
import params.Params
import launchmode.defaultLaunchMode

class SearchCategoryEntry(
    val params: Params
) : SearchCategoryFeature {
    override val payload: Any get() {
        val fragment: Fragment = SearchCategoryFragment()
        fragment.arguments = bundleOf(Pair("PARAMS", params))
        return fragment
    }

    override val categories: HashSet<Any> get() = HashSet()

    override val routeType get() = super.routeType

    override val launchMode get() = defaultLaunchMode()

    override val isNewTask get() = false

    override val isRestricted get() = false
}
