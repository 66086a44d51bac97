package cart.navigation

import buyback.TradeInDetailsDestination
import app.buyback.params.TradeInParams
import com.jalnerio.features.ecommerce.cart.presentation.tradein.ui.TradeInDetailsDialogFragment
import launchmode.defaultLaunchMode
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.auth.AuthIntentReader

/**
 * Shows the trade-in details dialog with the default launch mode and direction, and no categories,
 * no clear-top and no single-top behaviour.
 */
// Guess: internal like its TradeInParams, which a public constructor cannot expose (as its twin TradeInDetails).
internal class TradeInDetailsDialogDestination(
    private val navParam: TradeInParams
) : TradeInDetailsDestination {
    // The request's set member (NavigationRequest.categories), as its twins name it.
    override val categories: HashSet<Int> get() = HashSet()

    fun isClearTop(): Boolean = false

    /**
     * A new fragment instance is created on each call, and the params are not passed into it here.
     */
    override val payload: Any get() = TradeInDetailsDialogFragment.getNewInstance()

    override val parcelable get() = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    fun isSingleTop(): Boolean = false

    // The request's direction member (NavigationRequest.routeType) with the default context, as its twins have it.
    override val routeType: NavDirectionContext
        get() = AuthIntentReader.defaultContext
}
