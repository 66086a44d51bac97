package checkout.navigation

import android.content.Context
import android.content.Intent
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import app.signin.model.FlowStep
import com.jalnerio.ecommerce.checkout.ui.CheckoutActivity

/**
 * Same shape as the post-purchase destination, except the route type comes from the constructor
 * instead of being fixed to the default.
 */
class CheckoutDestination(
    private val context: Context,
    private val navContext: NavDirectionContext,
) : FlowStep {

    override val categories: HashSet<Any>
        get() = hashSetOf()
    override val isRestricted: Boolean
        get() = false
    /**
     * Builds a new Intent on every read, so extras added by one caller do not carry over to the
     * next. The checkout screen's view model takes its launch extras, where the route's context
     * (the sign-in origin) stands under "PARAM_SCREEN_DIRECTION" (CheckoutActivityLambda reads it
     * there). Guess: the navigation that handed a route's context to its screen is lost.
     */
    override val payload: Any
        get() = Intent(context, CheckoutActivity::class.java).putExtra("PARAM_SCREEN_DIRECTION", navContext)
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean
        get() = false
    override val routeType: NavDirectionContext
        get() = navContext
}
