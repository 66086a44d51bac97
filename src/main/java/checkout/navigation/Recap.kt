package checkout.navigation

import app.coroutines3.ParcelableState
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import launchmode.defaultLaunchMode
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment

data class Recap(val origin: ParcelableState) : CheckoutRoute(), NavigationRequest {
    override val categories: HashSet<Any>
        get() = hashSetOf()
    override val isRestricted: Boolean
        get() = false
    /**
     * A new fragment instance on every read, so each navigation gets its own fragment.
     */
    override val payload: Any
        get() = CheckoutRecapFragment()
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean
        get() = false
    /**
     * Unlike the other members, this is computed once at construction from the origin, so all
     * reads return the same context.
     */
    override val routeType: NavDirectionContext = NavDirectionContext(origin)
}
