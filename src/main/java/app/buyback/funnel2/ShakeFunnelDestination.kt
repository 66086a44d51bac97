package app.buyback.funnel2

import android.content.Context
import android.content.Intent
import app.buyback.params.OfferEventH
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import com.jalnerio.features.buyback.shake.ui.ShakeFunnelActivity
import navigation.defaultLaunchMode
import routing.InternalRoute

/**
 * Navigation destination that opens ShakeFunnelActivity as an internal route, with the default
 * launch mode, no categories, no new task and no restriction.
 */
class ShakeFunnelDestination(
    val context: Context,
) : OfferEventH {

    override fun getCategories(): HashSet<Any> = HashSet()

    override fun getLaunchMode(): LaunchMode = defaultLaunchMode()

    override fun isNewTask(): Boolean = false

    override fun isRestricted(): Boolean = false

    override fun getRouteType(): NavDirectionContext = InternalRoute

    /**
     * A new Intent is built on every call, bound to the context passed in.
     */
    override fun getPayload(): Any = Intent(context, ShakeFunnelActivity::class.java)
}
