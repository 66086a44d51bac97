package cart.navigation

import buyback.TradeInDetailsDestination
import app.buyback.params.TradeInParams
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import launch.LaunchModes
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import navdefaults.DefaultNavDirection

/**
 * Shows the trade-in details dialog with the default launch mode and direction, and sets no flags,
 * no clear-top and no single-top behaviour.
 */
class TradeInDetailsDialogDestination(
    private val navParam: TradeInParams
) : TradeInDetailsDestination {
    override fun getFlags(): HashSet<Int> = HashSet()

    override fun isClearTop(): Boolean = false

    /**
     * A new fragment instance is created on each call, and the params are not passed into it here.
     */
    override fun getPayload(): Any = TradeInDetailsDialogFragment.getNewInstance()

    override fun getParcelable() = navParam

    override val launchMode: LaunchMode
        get() = LaunchModes.defaultLaunchMode()

    override fun isSingleTop(): Boolean = false

    override val descriptor: NavDirectionContext
        get() = DefaultNavDirection
}
