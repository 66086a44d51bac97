/*
 * Defines the buyback shipping mode step as a restricted request. Its payload is a
 * BuybackShippingModeFragment and its parcelable is the swap flow parameters, and it uses the
 * default launch mode and route context with no new task.
 */
package buyback.funnel.destinations

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.shipping.mode.BuybackShippingModeFragment
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.buyback.params.SwapFlowParams
import routing.AuthIntentReader
import launchmode.defaultLaunchMode

internal data class ShippingModeDestination(
    val navParam: SwapFlowParams,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val categories: HashSet<String>
        get() = hashSetOf()

    /**
     * True here and in UserInfoDestination, while SummaryDestination leaves it false.
     */
    override val isRestricted: Boolean = true

    /**
     * Each read creates a new fragment, so reading it twice gives two instances.
     */
    override val payload: Fragment
        get() = BuybackShippingModeFragment()

    override val parcelable: Parcelable = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.DEFAULT_CONTEXT

    override fun toString(): String = "ShippingMode(navParam=$navParam)"
}
