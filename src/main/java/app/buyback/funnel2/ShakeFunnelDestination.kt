/*
 * Fixed destination that opens ShakeFunnelActivity through an explicit Intent built from the held
 * context. It has no categories, uses the default launch mode, and is neither restricted nor
 * started in a new task.
 */
package app.buyback.funnel2

import android.content.Context
import android.content.Intent
import app.auth.AuthIntentReader
import app.buyback.params.OfferEventH
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.shake.ui.ShakeFunnelActivity
import launchmode.defaultLaunchMode

class ShakeFunnelDestination(
    val context: Context,
) : OfferEventH {

    override val categories: HashSet<Any> get() = HashSet()

    override val launchMode: LaunchMode get() = defaultLaunchMode()

    override val isNewTask: Boolean get() = false

    override val isRestricted: Boolean get() = false

    // Guess: the internal route is the shared default direction context that the sibling
    // funnel destinations use.
    override val routeType: NavDirectionContext get() = AuthIntentReader.defaultContext

    /**
     * A new Intent is built on every read, so each caller gets its own instance.
     */
    override val payload: Any get() = Intent(context, ShakeFunnelActivity::class.java)
}
