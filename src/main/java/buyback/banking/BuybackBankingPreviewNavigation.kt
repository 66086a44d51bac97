package buyback.banking

import app.nav.context.LaunchMode
import app.nav.context.ParcelableNavigationRequest
import app.nav.context.RouteType
import launchmode.defaultLaunchMode
import app.nav.market.ArrayCopyBase
import app.nav.route.DefaultRouteType
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import wallet.UserWallet

/**
 * Fragment-based preview request; navParam is the only constructor property, so generated equality
 * rests on the wallet alone.
 */
data class BuybackBankingPreviewNavigation internal constructor(
    override val navParam: UserWallet
) : ArrayCopyBase(), ParcelableNavigationRequest {

    override fun getRouteType(): RouteType = DefaultRouteType

    override fun getCategories(): HashSet<String> = hashSetOf()

    override val launchMode: LaunchMode? get() = defaultLaunchMode()
    override val isNewTask: Boolean get() = false
    override fun isAddToBackStack(): Boolean = false

    /**
     * Every call returns a new fragment instance, so callers should not expect a shared payload.
     */
    override fun getPayload(): Any = run {
        BuybackBankingPreviewFragment()
    }

    // The fixed addToBackStack flag (always false) is part of the hash and the text form
    override fun hashCode(): Int = navParam.hashCode() * 31 + false.hashCode()

    /**
     * The addToBackStack value is fixed text because isAddToBackStack always returns false.
     */
    override fun toString(): String = "Preview(navParam=$navParam, addToBackStack=false)"
}
