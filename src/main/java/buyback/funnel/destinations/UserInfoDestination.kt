/*
 * Defines the buyback user info step: a restricted request that shows a BuybackUserInfoFragment
 * and carries the swap flow parameters as its parcelable. It uses the default launch mode and
 * route context without a new task.
 */
package buyback.funnel.destinations

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.jalnerio.features.buyback.funnel.kyc.fragment.user.info.BuybackUserInfoFragment
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.context.ParcelableNavigationRequest
import app.buyback.params.SwapFlowParams
import routing.AuthIntentReader
import launchmode.defaultLaunchMode

internal data class UserInfoDestination(
    val navParam: SwapFlowParams,
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val categories: HashSet<String>
        get() = hashSetOf()

    override val isRestricted: Boolean = true

    /**
     * This is a getter, so every read builds a new fragment instead of reusing one.
     */
    override val payload: Fragment
        get() = BuybackUserInfoFragment()

    override val parcelable: Parcelable = navParam

    override val launchMode: LaunchMode
        get() = defaultLaunchMode()

    override val isNewTask: Boolean = false

    override val routeType: NavDirectionContext = AuthIntentReader.DEFAULT_CONTEXT

    /**
     * Prints navParam under the short name UserInfo.
     */
    override fun toString(): String = "UserInfo(navParam=$navParam)"
}
