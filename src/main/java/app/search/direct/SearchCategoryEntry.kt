package app.search.direct

import androidx.fragment.app.Fragment
import app.nav.defaults.NavDefaults
import app.nav.launch.DefaultLaunchMode
import com.jalnerio.features.ecommerce.search.category.ui.SearchCategoryFragment
import androidx.core.os.bundleOf
import params.FeatureContract
import params.SearchCategoryParams

class SearchCategoryEntry(
    val params: SearchCategoryParams
) : FeatureContract {
    /**
     * Each call builds a new fragment. The params travel as an argument under the "PARAMS" key.
     */
    override fun getPayload(): Any {
        val fragment: Fragment = SearchCategoryFragment()
        fragment.arguments = bundleOf(Pair("PARAMS", params))
        return fragment
    }

    /**
     * Returns a new empty set on every read, so this entry never reports categories.
     */
    override val categories: HashSet<Any> get() = HashSet()

    override val routeType get() = NavDefaults.defaultDirectionContext()

    override val launchMode get() = DefaultLaunchMode

    override val newTask get() = false

    override val isRestricted get() = false
}
