/*
 * Describes navigation to the buyback banking preview fragment, with the user's wallet as its
 * parcelable; every other flag is fixed, so two requests differ only by wallet.
 */
package buyback.banking

import app.nav.context.LaunchMode
import app.nav.context.ParcelableNavigationRequest
import app.nav.context.NavDirectionContext
import launchmode.defaultLaunchMode
import app.nav.market.ArrayCopyBase
import com.jalnerio.features.buyback.banking.ui.preview.BuybackBankingPreviewFragment
import wallet.UserWallet

/**
 * Equality is generated from navParam alone, and the hash adds false's hash (1237 on the JVM). A
 * wallet hash of 2 gives 2*31+1237 = 1299.
 */
data class BuybackBankingPreviewNavigation internal constructor(
    val navParam: UserWallet
) : ArrayCopyBase(), ParcelableNavigationRequest {
    override val parcelable get() = navParam

    override val routeType: NavDirectionContext get() = super.routeType

    override val categories: HashSet<String> get() = hashSetOf()

    override val launchMode: LaunchMode get() = defaultLaunchMode()
    override val isNewTask: Boolean get() = false
    override val isRestricted: Boolean get() = false

    /**
     * Each read creates a new fragment instance.
     */
    override val payload: Any get() = run {
        BuybackBankingPreviewFragment()
    }

    // The fixed addToBackStack flag (always false) is part of the hash and the text form
    override fun hashCode(): Int = navParam.hashCode() * 31 + false.hashCode()

    override fun toString(): String = "Preview(navParam=$navParam, addToBackStack=false)"
}
