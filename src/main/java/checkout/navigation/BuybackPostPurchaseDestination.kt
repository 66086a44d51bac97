/*
 * Describes navigation to the post-purchase buyback screen as a PlacementListener whose properties
 * are all getters, so each read yields new values, and whose payload is an explicit Intent built
 * from the held Context.
 */
package checkout.navigation

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import app.recommendations.PlacementListener
import com.jalnerio.ecommerce.checkout.ui.BuybackPostPurchaseActivity

class BuybackPostPurchaseDestination(private val context: Context) : PlacementListener {

    override val categories: HashSet<Any>
        get() = hashSetOf()
    override val isRestricted: Boolean
        get() = false
    /**
     * A new Intent is built on each read, so extras one caller puts on it do not reach the next
     * caller.
     */
    override val payload: Any
        get() = Intent(context, BuybackPostPurchaseActivity::class.java)
    override val launchMode: LaunchMode
        get() = defaultLaunchMode()
    override val isNewTask: Boolean
        get() = false
    /**
     * Takes the shared default context from AuthIntentReader instead of one supplied by the
     * caller.
     */
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
