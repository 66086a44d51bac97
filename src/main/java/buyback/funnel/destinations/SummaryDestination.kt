/*
 * Defines the buyback summary step: an unrestricted request that shows a BuybackSummaryFragment
 * with the swap flow parameters as its parcelable. It uses the default launch mode and route
 * context, without a new task.
 */
package buyback.funnel.destinations

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.summary.BuybackSummaryFragment
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.buyback.params.SwapFlowParams
import routing.AuthIntentReader
import launchmode.defaultLaunchMode

internal data class SummaryDestination(
    val navParam: SwapFlowParams,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val categories: HashSet<String>
        get() = hashSetOf()

    /**
     * Unlike the shipping mode and user info steps, this step is not restricted.
     */
    override val isRestricted: Boolean = false

    override val payload: Fragment
        get() = BuybackSummaryFragment()

    /**
     * Set once at construction, so it is the same object as navParam for the instance's whole
     * life.
     */
    override val parcelable: Parcelable = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.DEFAULT_CONTEXT

    /**
     * Prints navParam under the short name Summary.
     */
    override fun toString(): String = "Summary(navParam=$navParam)"
}
