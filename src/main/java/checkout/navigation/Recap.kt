package checkout.navigation

import app.coroutines3.ParcelableState
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.NavigationRequest
import app.nav.context.ParcelableNavigationRequest
import android.os.Parcelable
import launchmode.defaultLaunchMode
import com.jalnerio.ecommerce.checkout.ui.CheckoutRecapFragment

data class Recap(val origin: ParcelableState) : CheckoutRoute(), NavigationRequest, ParcelableNavigationRequest {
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

    /**
     * The recap fragment reads its arguments (CheckoutRecapFragment.requireArguments), which the
     * direction hands it under "PARAM_SCREEN_DIRECTION": the route's context. Guess: the navigation
     * that handed a route's context to its screen is lost.
     */
    override val parcelable: Parcelable
        get() = routeType
}
